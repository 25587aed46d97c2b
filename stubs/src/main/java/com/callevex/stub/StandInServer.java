// Plain stand-in for the Callevex server, which can't be had here: it serves a seed file's entities in the
// navigator's wire format, signs in with JWTs, and keeps what is posted, patched or deleted in memory.
package com.callevex.stub;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.exceptions.JWTVerificationException;
import com.callevex.http.HttpBodyBase;
import com.callevex.navigator.node.NodeKey;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

import org.apache.hc.core5.net.WWWFormCodec;

public class StandInServer {

    private static final Map<String, List<String>> RESOURCES = Map.of(
            "version", List.of("row", "column"),
            "row", List.of("cell"),
            "cell", List.of("extract"),
            "extract", List.of("sheet"),
            "sheet", List.of("transform"),
            "transform", List.of("header", "error", "exclude", "load", "output", "destination"),
            "header", List.of("error"));

    private final Map<String, ObjectNode> store = new LinkedHashMap<>();
    private final Algorithm algorithm;
    private final long tokenSeconds;
    private final HttpServer server;

    private StandInServer(int port, InputStream seed, long tokenSeconds) throws IOException {
        HttpBodyBase.MAPPER.readTree(seed).properties()
                .forEach(entry -> this.store.put(entry.getKey(), ((ObjectNode) entry.getValue()).put("linkTo", entry.getKey())));
        byte[] key = new byte[32];
        new SecureRandom().nextBytes(key);
        this.algorithm = Algorithm.HMAC256(key);
        this.tokenSeconds = tokenSeconds;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext("/", this::handle);
        this.server.start();
    }

    public static StandInServer start(int port, InputStream seed, long tokenSeconds) throws IOException {
        return new StandInServer(port, seed, tokenSeconds);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        InputStream seed = args.length > 1 ? new FileInputStream(args[1]) : StandInServer.class.getResourceAsStream("/seed.json");
        long tokenSeconds = args.length > 2 ? Long.parseLong(args[2]) : 3600;
        System.out.printf("Callevex stand-in server on http://localhost:%d%n", start(port, seed, tokenSeconds).getPort());
    }

    public int getPort() {
        return this.server.getAddress().getPort();
    }

    public void stop() {
        this.server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        // a TreeMap puts the filter.* parameters before formSearch.*, which maps what they let through
        Map<String, String> query = new TreeMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            WWWFormCodec.parse(rawQuery, StandardCharsets.UTF_8).forEach(param -> query.put(param.getName(), param.getValue()));
        }
        JsonNode body = HttpBodyBase.MAPPER.readTree(exchange.getRequestBody());
        byte[] answer = HttpBodyBase.MAPPER.writeValueAsBytes(answer(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), query, body, subject(exchange)));
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, answer.length);
        exchange.getResponseBody().write(answer);
        exchange.close();
    }

    private String subject(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        try {
            return JWT.require(this.algorithm).build().verify(authorization.substring("Bearer ".length())).getSubject();
        } catch (JWTVerificationException e) {
            return null;
        }
    }

    private ObjectNode answer(String method, String path, Map<String, String> query, JsonNode body, String subject) {
        if (path.startsWith("/session")) {
            boolean signIn = method.equals("POST") && (path.equals("/session/api") || path.equals("/session/user"));
            return signIn ? signIn(path, body) : error(path, "Sign-in is a POST to /session/api or /session/user", null);
        }
        if (!exists(path)) {
            String route = path;
            while (!exists(route)) {
                route = parent(route);
            }
            return error(path, String.format("Nothing found at %s", path), route);
        }
        if (!method.equals("GET") && subject == null) {
            return error(path, String.format("%s needs a valid bearer token", method), null);
        }
        if (!method.equals("GET") && !actions(path).contains(method.toLowerCase())) {
            return error(path, String.format("%s is not offered on %s", method, path), null);
        }
        if (method.equals("PATCH")) {
            this.store.get(path).setAll((ObjectNode) body);
        }
        String target = method.equals("POST") ? create(path, (ObjectNode) body, subject) : path;
        ObjectNode answer = node(target, method.equals("GET") ? query : Map.of(), subject);
        if (method.equals("DELETE")) {
            this.store.keySet().removeIf(key -> key.equals(path) || key.startsWith(path + "/"));
        }
        return answer;
    }

    private ObjectNode signIn(String path, JsonNode body) {
        String[] fields = path.equals("/session/api") ? new String[] {"apiId", "secret"} : new String[] {"email", "password"};
        ObjectNode account = this.store.get(String.format("%s/%s", path, body.path(fields[0]).asText()));
        if (account == null || !account.path(fields[1]).asText().equals(body.path(fields[1]).asText())) {
            return error(path, "Authentication failed", null);
        }
        String token = JWT.create()
                .withSubject(account.path("globalId").asText())
                .withExpiresAt(Instant.now().plusSeconds(this.tokenSeconds))
                .sign(this.algorithm);
        ObjectNode answer = HttpBodyBase.MAPPER.createObjectNode().put("path", path);
        answer.putObject("data").put("entity", token);
        return answer;
    }

    private ObjectNode node(String path, Map<String, String> query, String subject) {
        ObjectNode node = HttpBodyBase.MAPPER.createObjectNode().put("path", path);
        boolean formSearch = query.keySet().stream().anyMatch(name -> name.startsWith("formSearch."));
        if (this.store.containsKey(path) && !formSearch) {
            node.putObject("data").set("entity", this.store.get(path));
        } else {
            node.putObject("data").putObject("page").set("content", list(isCollection(path) ? path : parent(path), query));
        }
        ObjectNode control = node.putObject("control");
        ObjectNode resources = control.putObject("resource");
        if (this.store.containsKey(path)) {
            for (String key : RESOURCES.getOrDefault(kind(path), List.of())) {
                resources.putObject(key).put("linkTo", String.format("%s/%s", path, key)).putObject("auth").put("authorized", subject != null);
            }
        }
        actions(path).forEach(control.putObject("action")::putObject);
        if (query.containsKey("context")) {
            ObjectNode context = node.putObject("context");
            for (int end = path.indexOf('/', 1); end > 0; end = path.indexOf('/', end + 1)) {
                String ancestor = path.substring(0, end);
                if (this.store.containsKey(ancestor)) {
                    context.set(kind(ancestor), this.store.get(ancestor));
                }
            }
        }
        return node;
    }

    private ArrayNode list(String collection, Map<String, String> query) {
        Stream<ObjectNode> entities = children(collection);
        for (Map.Entry<String, String> param : query.entrySet()) {
            String field = param.getKey().substring(param.getKey().indexOf('.') + 1);
            if (param.getKey().startsWith("filter.")) {
                entities = entities.filter(entity -> entity.path(field).asText().equals(param.getValue()));
            } else if (param.getKey().startsWith("formSearch.")) {
                entities = entities
                        .filter(entity -> entity.path(field).asText().toLowerCase().contains(param.getValue().toLowerCase()))
                        .map(entity -> HttpBodyBase.MAPPER.createObjectNode()
                                .put("key", segment(entity.path("linkTo").asText()))
                                .put("label", entity.path(field).asText())
                                .put("disabled", false));
            }
        }
        long size = Long.parseLong(query.getOrDefault("size", "20"));
        ArrayNode content = HttpBodyBase.MAPPER.createArrayNode();
        entities.skip(Long.parseLong(query.getOrDefault("page", "0")) * size).limit(size).forEach(content::add);
        return content;
    }

    private String create(String collection, ObjectNode body, String subject) {
        String id = segment(collection).equals("exclude") ? body.path("sheetRowIndex").asText()
                : String.valueOf(children(collection)
                        .map(entity -> segment(entity.path("linkTo").asText()))
                        .filter(segment -> segment.matches("\\d+"))
                        .mapToLong(Long::parseLong)
                        .max().orElse(0) + 1);
        String path = String.format("%s/%s", collection, id);
        if (segment(collection).equals("row")) {
            body.put("rowId", Long.parseLong(id));
        }
        this.store.put(path, body.put("linkTo", path).put("createdAt", Instant.now().toString()).put("createdBy", subject));
        return path;
    }

    private List<String> actions(String path) {
        if (this.store.containsKey(path)) {
            return List.of("patch", "delete");
        }
        boolean offered = !segment(path).equals("load")
                || children(parent(path) + "/error").allMatch(error -> error.hasNonNull("fixValue"));
        return offered ? List.of("post") : List.of();
    }

    private boolean exists(String path) {
        return path.isEmpty() || this.store.containsKey(path)
                || isCollection(path) && (parent(path).isEmpty() || this.store.containsKey(parent(path)));
    }

    private boolean isCollection(String path) {
        return Stream.of(NodeKey.values()).anyMatch(key -> key.name().equals(segment(path)));
    }

    private Stream<ObjectNode> children(String collection) {
        return this.store.entrySet().stream()
                .filter(entry -> parent(entry.getKey()).equals(collection))
                .map(Map.Entry::getValue);
    }

    private static ObjectNode error(String path, String message, String lastSuccessfulRoute) {
        ObjectNode answer = HttpBodyBase.MAPPER.createObjectNode().put("path", path);
        answer.putObject("error").put("message", message).put("lastSuccessfulRoute", lastSuccessfulRoute);
        return answer;
    }

    private static String kind(String path) {
        return segment(parent(path));
    }

    private static String parent(String path) {
        return path.substring(0, path.lastIndexOf('/'));
    }

    private static String segment(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
