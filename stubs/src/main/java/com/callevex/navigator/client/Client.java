// Stand-in for the maker's navigator client.
package com.callevex.navigator.client;

import com.callevex.http.HttpBody;
import com.callevex.http.HttpBodyBase;
import com.callevex.navigator.node.Node;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.Supplier;

public class Client {

    private final HttpClient http = HttpClient.newHttpClient();
    private final String uri;
    private final Supplier<String> authorization;

    private Client(String uri, Supplier<String> authorization) {
        this.uri = uri;
        this.authorization = authorization;
    }

    public static Client newInstance(String uri) {
        return new Client(uri, () -> null);
    }

    public static Client newInstance(String uri, Supplier<String> authorization) {
        return new Client(uri, authorization);
    }

    @SuppressWarnings("rawtypes")
    public ClientRequestBuilder request(String path) {
        return new ClientRequestBuilder<>(this, path);
    }

    @SuppressWarnings("unchecked")
    <E> Node<E> send(String method, String target, HttpBody<?> body) {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(this.uri + target))
                .header("Content-Type", "application/json")
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body.toJson()));
        String authorization = this.authorization.get();
        if (authorization != null) {
            request.header("Authorization", authorization);
        }
        try {
            return HttpBodyBase.MAPPER.readValue(this.http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body(), Node.class);
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
