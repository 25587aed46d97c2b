/*
 * Generic base for the API wrappers. Each constructor fetches its path through the Client as soon
 * as it runs, keeps the resulting Node, and fails fast if that node reports an error. Wrappers are
 * chained by passing the previous ApiBase, so one Client is reused along a navigation path while
 * each level fetches its own node. Later calls such as getData, getResource, requireContext, post,
 * patch and delete all work on that stored node or its path. Checked failures from the client are
 * rethrown as RuntimeException, so callers only ever see unchecked exceptions.
 */
package com.callevex.api;

import com.callevex.http.HttpBody;
import com.callevex.navigator.client.Client;
import com.callevex.navigator.client.ClientRequestBuilder;
import com.callevex.navigator.node.Node;
import com.callevex.navigator.node.NodeAction;
import com.callevex.navigator.node.NodeActionType;
import com.callevex.navigator.node.NodeControlResource;
import com.callevex.navigator.node.NodeData;
import com.callevex.navigator.node.NodeKey;

import java.util.List;
import java.util.Optional;

import org.apache.hc.core5.http.NameValuePair;

class ApiBase<E> {
    private final Client client;
    private final Node<E> node;
    private final Class<E> cls;

    /**
     * Root constructor. The order of assignments matters: getNode reads this.client, and
     * throwNodeError reads this.node.
     */
    ApiBase(Client client, String path, Class<E> cls) {
        this.client = client;
        this.cls = cls;
        this.node = getNode(path);
        throwNodeError();
    }

    /**
     * Child constructor: it takes over the previous wrapper's Client and fetches the path without
     * query parameters.
     */
    ApiBase(ApiBase<?> previous, String path, Class<E> cls) {
        this.client = previous.getClient();
        this.cls = cls;
        this.node = getNode(path);
        throwNodeError();
    }

    ApiBase(ApiBase<?> previous, String path, Class<E> cls, NameValuePair queryParam) {
        this.client = previous.getClient();
        this.cls = cls;
        this.node = getNode(path, queryParam);
        throwNodeError();
    }

    ApiBase(ApiBase<?> previous, String path, Class<E> cls, List<NameValuePair> queryParam) {
        this.client = previous.getClient();
        this.cls = cls;
        this.node = getNode(path, queryParam);
        throwNodeError();
    }

    /**
     * Any failure while building or running the request is wrapped unchecked, so a wrapper is
     * never half-constructed.
     */
    private Node<E> getNode(String path) {
        try {
            return client
                    .request(path)
                    .addContext()
                    .build()
                    .get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private Node<E> getNode(String path, NameValuePair queryParam) {
        try {
            return client
                    .request(path)
                    .addParam(queryParam)
                    .addContext()
                    .build()
                    .get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each parameter is added to the same builder in list order, before addContext. An empty list
     * produces the same request chain as the path-only overload.
     */
    private Node<E> getNode(String path, List<NameValuePair> queryParam) {
        try {
            ClientRequestBuilder<E> request = client.request(path);
            for (NameValuePair param : queryParam) {
                request.addParam(param);
            }
            return request.addContext()
                    .build()
                    .get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fetches this node's path again with extra query parameters and returns the new node typed as
     * T. The temporary ApiBase applies the same error check as any other wrapper.
     */
    protected <T> Node<T> getUpdate(Class<T> cls, List<NameValuePair> queryParams) {
        return new ApiBase<>(this, getPath(), cls, queryParams)
                .node;
    }


    /**
     * Throwing inside ifPresent escapes the lambda because ApiValidationException is unchecked.
     * The message carries the error text and the last successful route.
     */
    private void throwNodeError() {
        node.getError().ifPresent(error -> {
            throw new ApiValidationException(String.format("Navigator response error: %s last successful route: %s", error.getMessage(), error.getLastSuccessfulRoute()));
        });
    }

    protected Class<E> getCls() {
        return this.cls;
    }

    public Client getClient() {
        return this.client;
    }

    /**
     * setClass is applied on every call so the data is read as E. The node itself was fetched only
     * once, in the constructor.
     */
    protected NodeData<E> getData() {
        return this.node.getData().setClass(this.cls);
    }

    /**
     * Posts to this node's path without parameters or context. If the response has no entity,
     * orElseThrow throws NoSuchElementException, which the catch wraps in a RuntimeException.
     */
    protected <B extends HttpBody<B>> E post(B newEntity) {
        try {
            Node<E> node = this.client
                    .request(this.getPath())
                    .build()
                    .post(newEntity);
            return node.getData()
                    .setClass(this.cls)
                    .getEntity()
                    .orElseThrow();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same flow as post, using patch. The result comes from the response, and this wrapper's
     * stored node is not refetched.
     */
    protected <B extends HttpBody<B>> E patch(B update) {
        try {
            Node<E> node = this.client
                    .request(this.getPath())
                    .build()
                    .patch(update);
            return node.getData()
                    .setClass(this.cls)
                    .getEntity()
                    .orElseThrow();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Returns the raw response node so callers can inspect it; this wrapper's own node stays as it
     * was fetched.
     */
    protected Node<E> delete() {
        try {
            return this.client
                    .request(this.getPath())
                    .build()
                    .delete();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A key that is missing from the control resources throws ApiException with no message. A
     * resource that is present but not authorized throws ApiAuthException.
     */
    public NodeControlResource getResource(NodeKey key) {
        return this.node
                .getControl()
                .getResource()
                .get(key)
                .map(resource -> {
                    if (!resource.getAuth().getAuthorized()) {
                        throw new ApiAuthException(resource);
                    }
                    return resource;
                })
                .orElseThrow(ApiException::new);
    }

    public Optional<NodeAction> getAction(NodeActionType key) {
        return this.node
                .getControl()
                .getAction()
                .get(key);
    }

    /**
     * Delegates to getResource, so a missing or unauthorized key is reported by that method first.
     */
    public NodeControlResource getAuthorizedResource(NodeKey key) {
        NodeControlResource resource = this.getResource(key);
        if (!resource.getAuth()
                .getAuthorized()) {
            throw new ApiValidationException(String.format("Not authorized to access resource: %s", resource.getLinkTo()));
        }
        return resource;
    }

    /**
     * This node's path is the target of post, patch, delete and getUpdate.
     */
    protected String getPath() {
        return this.node.getPath();
    }

    /**
     * Precondition guard: throws ApiValidationException naming the key and the path when the
     * node's context lacks the key.
     */
    protected void requireContext(NodeKey key) {
        if (!this.node.getContext()
                .containsKey(key)) {
            throw new ApiValidationException(String.format("%s context required for path %s", key, this.node.getPath()));
        }
    }

    /**
     * Same guard for control resources. Some wrappers call it in their constructor, others just
     * before following the link.
     */
    protected void requireResource(NodeKey key) {
        if (!this.node.getControl()
                .getResource()
                .containsKey(key)) {
            throw new ApiValidationException(String.format("%s resource required for path %s", key, this.node.getPath()));
        }
    }
}
