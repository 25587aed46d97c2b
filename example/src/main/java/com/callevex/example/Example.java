package com.callevex.example;

import com.callevex.api.Api;
import com.callevex.api.ApiAuthException;
import com.callevex.api.ApiColumn;
import com.callevex.api.ApiVersionEntity;
import com.callevex.api.auth.ApiAuth;
import com.callevex.api.auth.ApiAuthApi;
import com.callevex.api.auth.ApiAuthApiPayload;
import com.callevex.api.auth.ApiAuthUser;
import com.callevex.api.auth.ApiAuthUserPayload;
import com.callevex.api.entity.EntityTableBase;
import com.callevex.http.HttpBodyBase;
import com.callevex.navigator.client.Client;

import java.util.List;
import java.util.function.Function;

public class Example {

    public static class Person extends EntityTableBase {

        private String name;

        public String getName() {
            return this.name;
        }
    }

    public static class NewPerson extends HttpBodyBase<NewPerson> {

        private final String name;

        public NewPerson(String name) {
            super(NewPerson.class);
            this.name = name;
        }
    }

    public static void main(String[] args) {
        String uri = args.length > 0 ? args[0] : "http://localhost:8080";

        ApiAuth auth = new ApiAuthApi(Client.newInstance(uri), new ApiAuthApiPayload("reporting", "reporting-secret"));
        System.out.printf("1. API sign-in: subject %s, %s...%n", auth.subGlobalId(), auth.getBearer().substring(0, 20));
        try {
            new ApiAuthApi(Client.newInstance(uri), new ApiAuthApiPayload("reporting", "wrong-secret"));
        } catch (RuntimeException e) {
            System.out.printf("   wrong secret: %s%n", e.getMessage());
        }
        ApiAuth user = new ApiAuthUser(Client.newInstance(uri), new ApiAuthUserPayload("ada@example.com", "analytical-engine"));
        System.out.printf("2. user sign-in: subject %s%n", user.subGlobalId());

        Api api = Api.newInstance(Client.newInstance(uri, auth::getBearer));
        ApiVersionEntity version = api.version("people");
        System.out.println("3. version people opened");
        try {
            api.version("nobody");
        } catch (RuntimeException e) {
            System.out.printf("   %s%n", e.getMessage());
        }

        Person created = version.row(Person.class).create(new NewPerson("Katherine Johnson")).getEntity();
        System.out.printf("4. created row %d, %s, by %s%n", created.getRowId(), created.getName(), created.getCreatedBy());
        System.out.printf("   first row: %s; first in Manchester: %s; managed by row 1: %s%n",
                version.row(Person.class).getFirst().orElseThrow().getEntity().getName(),
                version.row(Person.class, "city", "Manchester").getFirst().orElseThrow().getEntity().getName(),
                map(version.rowAll(Person.class, "manager", 1).getAllData(), Person::getName));

        ApiColumn columns = version.column();
        System.out.printf("5. columns %s; city: %s; nothing: %s; names with \"an\": %s%n",
                map(columns.getAll(), column -> column.getNameSlug()),
                columns.getByNameSlug("city").orElseThrow().getEntity().getName(), columns.getByNameSlug("nothing"),
                map(columns.getReferenceValues("name", "an", 5), item -> item.getKey() + "=" + item.getLabel()));

        try {
            Api.newInstance(Client.newInstance(uri)).version("people").row(Person.class);
        } catch (ApiAuthException e) {
            System.out.printf("13. without a bearer: %s%n", e.getMessage());
        }
    }

    private static <T> List<Object> map(List<T> items, Function<T, Object> field) {
        return items.stream().map(field).toList();
    }
}
