/*
 * Integration tests that start a server on port 0 from the seed.json resource before each test,
 * stop it after, and drive the navigation API against it through an HTTP client. Each test gets a
 * freshly seeded server, so rows, excludes and fixes made in one test do not carry into another.
 * Shared helpers sign in with an API id, open the people version, and walk from the first row's
 * file cell down to the first transform, where six tests start.
 */
package com.callevex.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
import com.callevex.stub.StandInServer;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ApiTest {

    /**
     * Row entity for the people version, whose name the tests read directly.
     */
    public static class Person extends EntityTableBase {
        private String name;
    }

    /**
     * Body for a new row holding just a name; the server adds row id and creator, as
     * createsFindsAndFiltersRows checks.
     */
    static class NewPerson extends HttpBodyBase<NewPerson> {
        private final String name;

        NewPerson(String name) {
            super(NewPerson.class);
            this.name = name;
        }
    }

    /**
     * Recreated before each test: the server, the API sign-in and the opened people version.
     */
    private StandInServer server;
    private ApiAuth auth;
    private ApiVersionEntity version;

    private ApiAuth start(long tokenSeconds) throws IOException {
        // Port 0 lets the server pick a port, read back through getPort; tokenSeconds sets the
        // token lifetime, which fetchesAnExpiredTokenAgain sets to 1.
        this.server = StandInServer.start(0, StandInServer.class.getResourceAsStream("/seed.json"), tokenSeconds);
        return new ApiAuthApi(client(null), new ApiAuthApiPayload("reporting", "reporting-secret"));
    }

    private Client client(ApiAuth auth) {
        String uri = String.format("http://localhost:%d", this.server.getPort());
        // With auth, the client gets auth::getBearer as a method reference instead of a fixed
        // token string.
        return auth == null ? Client.newInstance(uri) : Client.newInstance(uri, auth::getBearer);
    }

    @BeforeEach
    void start() throws IOException {
        this.auth = start(3600);
        this.version = Api.newInstance(client(this.auth)).version("people");
    }

    @AfterEach
    void stop() {
        this.server.stop();
    }

    /**
     * Projects a list to one field per item so that whole lists can be compared with assertEquals.
     */
    private static <T> List<Object> map(List<T> items, Function<T, Object> field) {
        return items.stream().map(field).toList();
    }

    private ApiTransformEntity transform() {
        // Walks from the first row to its file cell, that cell's extract and the first sheet, and
        // returns the first transform; an absent step throws.
        return this.version.row(Person.class).getFirst().orElseThrow().cell("file").orElseThrow().extract().orElseThrow()
                .sheet().iterate().next().transform().getOrCreateAll().get(0);
    }

    @Test
    void signsInWithApiIdAndRefusesAWrongSecret() {
        assertEquals("api-reporting", this.auth.subGlobalId());
        // A wrong secret fails in the constructor itself, with the server's message.
        RuntimeException wrong = assertThrows(RuntimeException.class, () -> new ApiAuthApi(client(null), new ApiAuthApiPayload("reporting", "wrong")));
        assertEquals("Authentication failed", wrong.getMessage());
    }

    @Test
    void signsInAsUser() {
        assertEquals("user-ada", new ApiAuthUser(client(null), new ApiAuthUserPayload("ada@example.com", "analytical-engine")).subGlobalId());
    }

    @Test
    void fetchesAnExpiredTokenAgain() throws Exception {
        // The per-test server is stopped first because start replaces it with one whose tokens
        // last one second.
        this.server.stop();
        ApiAuth shortLived = start(1);
        String first = shortLived.getJwt();
        // Sleeping 1.1 s outlives the 1 s token, so the next getJwt must fetch a different one.
        Thread.sleep(1100);
        assertNotEquals(first, shortLived.getJwt());
    }

    @Test
    void opensAVersionAndNamesTheLastRouteOfAnUnknownOne() {
        assertEquals(3, this.version.row(Person.class).getAllData().size());
        ApiValidationException unknown = assertThrows(ApiValidationException.class, () -> Api.newInstance(client(this.auth)).version("nobody"));
        // The error names the full path that failed and the last path that resolved.
        assertEquals("Navigator response error: Nothing found at /version/nobody last successful route: /version", unknown.getMessage());
    }

    @Test
    void createsFindsAndFiltersRows() {
        Person created = this.version.row(Person.class).create(new NewPerson("Katherine Johnson")).getEntity();
        // The new row gets id 4 after the three seeded rows, and its creator is the signed-in API
        // subject.
        assertEquals(4L, created.getRowId());
        assertEquals("api-reporting", created.getCreatedBy());
        assertEquals("Ada Lovelace", this.version.row(Person.class).getFirst().orElseThrow().getEntity().name);
        assertEquals("Alan Turing", this.version.row(Person.class, "city", "Manchester").getFirst().orElseThrow().getEntity().name);
        // rowAll adds sizeAll to the filter, so both rows managed by row 1 come back.
        assertEquals(List.of("Alan Turing", "Grace Hopper"), map(this.version.rowAll(Person.class, "manager", 1).getAllData(), person -> person.name));
    }

    @Test
    void listsFindsAndSearchesColumns() {
        ApiColumn columns = this.version.column();
        assertEquals(List.of("name", "city", "manager", "file"), map(columns.getAll(), column -> column.getNameSlug()));
        assertEquals("City", columns.getByNameSlug("city").orElseThrow().getEntity().getName());
        assertTrue(columns.getByNameSlug("nothing").isEmpty());
        // Reference values pair a row key with a label; searching name for AN yields row 2 only.
        assertEquals(List.of("2=Alan Turing"), map(columns.getReferenceValues("name", "AN", 5), item -> item.getKey() + "=" + item.getLabel()));
        assertEquals(1, columns.getReferenceValues("name", "a", 1).size());
    }

    @Test
    void walksFromAFileCellToItsTransforms() {
        ApiExtractEntity extract = this.version.row(Person.class).getFirst().orElseThrow().cell("file").orElseThrow().extract().orElseThrow();
        assertEquals("staff.xlsx", extract.getEntity().getCellFileName());
        Iterator<ApiSheetEntity> sheets = extract.sheet().iterate();
        // The first sheet has two transforms; the iterator then yields the second sheet and stops.
        assertEquals(List.of("Staff to people", "Staff to managers"), map(sheets.next().transform().getOrCreateAll(), transform -> transform.getEntity().getName()));
        assertEquals("Contractors", sheets.next().getEntity().getName());
        assertFalse(sheets.hasNext());
    }

    @Test
    void readsAndSetsHeaders() {
        ApiTransformEntity transform = transform();
        assertEquals(List.of("name", "city"), map(transform.header().all(), header -> header.getDestinationColumnNameSlug()));
        assertTrue(transform.header("nothing").isEmpty());
        // setExtractHeader returns a new header object, and its entity shows the header now reads
        // extract column C.
        ApiTransformHeaderEntity city = transform.header("city").orElseThrow().setExtractHeader(new RequestUpdateTransformHeaderColumn("C"));
        assertEquals("C", city.getEntity().getExtractColumn());
        assertEquals(List.of("1=A"), map(city.getHeaderOptions("a", 5), item -> item.getKey() + "=" + item.getLabel()));
        assertEquals(List.of("Lndn"), map(city.error().getPage(0, 10).getPage().getContent(), error -> error.getCellValue()));
    }

    @Test
    void pagesFindsAndFixesErrors() {
        ApiTransformError errors = transform().error();
        // Pages are zero-based: size 2 puts two errors on page 0 and the rest on page 1.
        assertEquals(List.of("Lndon", ""), map(errors.getPage(0, 2).getPage().getContent(), error -> error.getCellValue()));
        assertEquals(List.of("Pariss"), map(errors.getPage(1, 2).getPage().getContent(), error -> error.getCellValue()));
        // With no column filter, the first error on sheet row 3 is the name error.
        assertEquals("name", errors.getErrorByRowId(3).orElseThrow().getEntity().getDestinationColumnNameSlug());
        assertEquals("Paris, France", errors.getErrorByColumnNameSlugAndRowId("city", 3).orElseThrow().fixValue("Paris, France", true).getFixValue());
        // A fresh lookup checks the stored state rather than the returned entity.
        assertTrue(errors.getErrorByColumnNameSlugAndRowId("city", 3).orElseThrow().getEntity().getSaveAsMap());
    }

    @Test
    void createsFindsAndDeletesExcludes() {
        ApiTransformEntity transform = transform();
        // Row 5 has no exclude, which getForRow reports as empty.
        assertTrue(transform.exclude().getForRow(5).isEmpty());
        assertEquals(7, transform.exclude().create(7, false).getSheetRowIndex());
        // The new exclude for row 7 is appended after the seeded rows 0 and 9.
        assertEquals(List.of(0, 9, 7), map(transform.exclude().getAll(), exclude -> exclude.getSheetRowIndex()));
        transform.exclude().getForRow(7).orElseThrow().delete();
        assertTrue(transform.exclude().getForRow(7).isEmpty());
    }

    @Test
    void loadsOnlyOnceEveryErrorIsFixed() {
        ApiTransformEntity transform = transform();
        // The transform is not loadable while the name error on row 3 is open; fixing it lets the
        // load post.
        assertFalse(transform.load().isLoadable());
        transform.error().getErrorByColumnNameSlugAndRowId("name", 3).orElseThrow().fixValue("Grace Hopper", false);
        assertTrue(transform.load().isLoadable());
        EntityTransformLoad load = transform.load().load();
        assertTrue(load.getLinkTo().endsWith("/transform/1/load/1"));
        assertEquals("api-reporting", load.getCreatedBy());
    }

    @Test
    void pagesTheOutput() {
        ApiTransformOutput output = transform().output();
        // Output is paged like errors: page 0 with size 2 is full, and page 1 holds the one
        // remaining row.
        assertEquals(2, output.getPage(0, 2).getContent().size());
        // Output rows are plain maps keyed by column name, hence the cast.
        assertEquals(List.of("Grace Hopper"), map(output.getPage(1, 2).getContent(), row -> ((Map<?, ?>) row).get("name")));
    }

    @Test
    void readsTheCompleteDestination() {
        assertEquals(List.of("people", "people_archive"), map(transform().destination(EntityTransformDestination.class).getCompleteData(), destination -> destination.getTableName()));
    }

    @Test
    void refusesEveryResourceWithoutABearer() {
        // A client without a bearer still opens the version; the refusal comes when a child
        // resource is resolved.
        ApiVersionEntity anonymous = Api.newInstance(client(null)).version("people");
        assertEquals("Not authorized to access resource: /version/people/row", assertThrows(ApiAuthException.class, () -> anonymous.row(Person.class)).getMessage());
        assertThrows(ApiAuthException.class, () -> anonymous.column().getAll());
    }
}
