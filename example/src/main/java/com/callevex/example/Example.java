/*
 * Command-line walkthrough of the client against a running server at the first argument, or a
 * local default URL. It signs in with an API id and as a user, and shows each failing case by
 * printing the caught message. It then uses the API-id bearer to create and filter rows, inspect
 * columns, walk from a row's file cell to the first transform, and exercise headers, errors,
 * excludes, loading, output and destinations. The steps share state on the server, so their order
 * matters: the name error is fixed before the load is attempted.
 */
package com.callevex.example;

import com.callevex.api.Api;
import com.callevex.api.ApiAuthException;
import com.callevex.api.ApiColumn;
import com.callevex.api.ApiExtractEntity;
import com.callevex.api.ApiRowEntity;
import com.callevex.api.ApiSheetEntity;
import com.callevex.api.ApiTransformEntity;
import com.callevex.api.ApiTransformError;
import com.callevex.api.ApiTransformHeaderEntity;
import com.callevex.api.ApiVersionEntity;
import com.callevex.api.auth.ApiAuth;
import com.callevex.api.auth.ApiAuthApi;
import com.callevex.api.auth.ApiAuthApiPayload;
import com.callevex.api.auth.ApiAuthUser;
import com.callevex.api.auth.ApiAuthUserPayload;
import com.callevex.api.entity.EntityTableBase;
import com.callevex.api.entity.EntityTransformDestination;
import com.callevex.api.entity.EntityTransformLoad;
import com.callevex.api.request.RequestUpdateTransformHeaderColumn;
import com.callevex.http.HttpBodyBase;
import com.callevex.navigator.client.Client;

import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

public class Example {

    public static class Person extends EntityTableBase {

        private String name;

        public String getName() {
            return this.name;
        }
    }

    /**
     * Body for a new row holding just a name.
     */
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
        // Only the first 20 characters of the bearer are printed; a bearer shorter than that would
        // throw StringIndexOutOfBoundsException.
        System.out.printf("API sign-in: subject %s, %s...%n", auth.subGlobalId(), auth.getBearer().substring(0, 20));
        try {
            // A wrong secret fails inside the constructor, so the result is never kept.
            new ApiAuthApi(Client.newInstance(uri), new ApiAuthApiPayload("reporting", "wrong-secret"));
        } catch (RuntimeException e) {
            System.out.printf("  wrong secret: %s%n", e.getMessage());
        }
        ApiAuth user = new ApiAuthUser(Client.newInstance(uri), new ApiAuthUserPayload("ada@example.com", "analytical-engine"));
        System.out.printf("user sign-in: subject %s%n", user.subGlobalId());

        // Bearer supplier from the API-id sign-in; the user sign-in is only shown, not used for
        // requests.
        Api api = Api.newInstance(Client.newInstance(uri, auth::getBearer));
        ApiVersionEntity version = api.version("people");
        System.out.println("version people opened");
        try {
            // An unknown version name throws, and its message names the last route that resolved.
            api.version("nobody");
        } catch (RuntimeException e) {
            System.out.printf("  %s%n", e.getMessage());
        }

        // The response entity carries the server-set row id and creator.
        Person created = version.row(Person.class).create(new NewPerson("Katherine Johnson")).getEntity();
        System.out.printf("created row %d, %s, by %s%n", created.getRowId(), created.getName(), created.getCreatedBy());
        System.out.printf("  first row: %s; first in Manchester: %s; managed by row 1: %s%n",
                version.row(Person.class).getFirst().orElseThrow().getEntity().getName(),
                version.row(Person.class, "city", "Manchester").getFirst().orElseThrow().getEntity().getName(),
                map(version.rowAll(Person.class, "manager", 1).getAllData(), Person::getName));

        ApiColumn columns = version.column();
        System.out.printf("columns %s; city: %s; nothing: %s; names with \"an\": %s%n",
                map(columns.getAll(), column -> column.getNameSlug()),
                columns.getByNameSlug("city").orElseThrow().getEntity().getName(), columns.getByNameSlug("nothing"),
                map(columns.getReferenceValues("name", "an", 5), item -> item.getKey() + "=" + item.getLabel()));

        // Filters on name to pick the row whose file cell is walked.
        ApiRowEntity<Person> ada = version.row(Person.class, "name", "Ada Lovelace").getFirst().orElseThrow();
        ApiExtractEntity extract = ada.cell("file").orElseThrow().extract().orElseThrow();
        System.out.printf("%s's file %s%n", ada.getEntity().getName(), extract.getEntity().getCellFileName());
        Iterator<ApiSheetEntity> sheets = extract.sheet().iterate();
        // The iterator is read twice, first for the first sheet's transforms and then for the
        // second sheet's name; a missing second sheet would throw NoSuchElementException.
        List<ApiTransformEntity> transforms = sheets.next().transform().getOrCreateAll();
        System.out.printf("  transforms of the first sheet: %s; next sheet: %s%n",
                map(transforms, transform -> transform.getEntity().getName()), sheets.next().getEntity().getName());
        ApiTransformEntity transform = transforms.get(0);

        // Repoints the city header at extract column C and keeps the returned object, which holds
        // the patched entity.
        ApiTransformHeaderEntity city = transform.header("city").orElseThrow().setExtractHeader(new RequestUpdateTransformHeaderColumn("C"));
        System.out.printf("headers %s; city now reads column %s; options for \"a\": %s; its errors: %s%n",
                map(transform.header().all(), header -> header.getDestinationColumnNameSlug()), city.getEntity().getExtractColumn(),
                map(city.getHeaderOptions("a", 5), item -> item.getLabel()), map(city.error().getPage(0, 10).getPage().getContent(), error -> error.getCellValue()));

        ApiTransformError errors = transform.error();
        // Loadability is printed here, before the name error on row 3 is fixed, and again after
        // the fix below.
        System.out.printf("errors, page 0 of 2: %s; first on sheet row 3: %s; loadable: %s%n",
                map(errors.getPage(0, 2).getPage().getContent(), error -> error.getCellValue()),
                errors.getErrorByRowId(3).orElseThrow().getEntity().getDestinationColumnNameSlug(), transform.load().isLoadable());
        // Clears the open name error on row 3 with skip flag false, which is what lets the load go
        // ahead later.
        System.out.printf("  fixed value: %s%n", errors.getErrorByColumnNameSlugAndRowId("name", 3).orElseThrow().fixValue("Grace Hopper", false).getFixValue());

        // Adds an exclude for sheet row 7, lists all excludes, deletes it again and shows the row
        // 7 lookup as empty.
        System.out.printf("created exclude at sheet row %d%n", transform.exclude().create(7, false).getSheetRowIndex());
        System.out.printf("  excludes: %s%n", map(transform.exclude().getAll(), exclude -> exclude.getSheetRowIndex()));
        transform.exclude().getForRow(7).orElseThrow().delete();
        System.out.printf("  after delete, at row 7: %s%n", transform.exclude().getForRow(7));

        System.out.printf("loadable: %s%n", transform.load().isLoadable());
        EntityTransformLoad load = transform.load().load();
        System.out.printf("  load %s by %s%n", load.getLinkTo(), load.getCreatedBy());

        // Prints the first output page of two rows as raw maps.
        System.out.printf("output, page 0 of 2: %s%n", transform.output().getPage(0, 2).getContent());
        System.out.printf("destination: %s%n", map(transform.destination(EntityTransformDestination.class).getCompleteData(), destination -> destination.getTableName()));

        try {
            // A client without a bearer opens the version but is refused at the row resource.
            Api.newInstance(Client.newInstance(uri)).version("people").row(Person.class);
        } catch (ApiAuthException e) {
            System.out.printf("without a bearer: %s%n", e.getMessage());
        }
    }

    /**
     * Projects each item to one field for printing.
     */
    private static <T> List<Object> map(List<T> items, Function<T, Object> field) {
        return items.stream().map(field).toList();
    }
}
