/*
 * Root of the navigation chain, built straight from the client rather than from a parent; it hands
 * out row resources (unfiltered, filtered on one field, or filtered and fetched whole) plus the
 * columns.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityVersion;
import com.callevex.navigator.client.Client;
import com.callevex.navigator.entity.Entity;
import com.callevex.navigator.node.NodeKey;
import com.callevex.navigator.query.QueryParameter;
import com.callevex.navigator.query.QueryParameterBuilder;

import java.util.List;

class ApiVersionEntityImpl extends ApiBase<EntityVersion> implements ApiVersionEntity {

    ApiVersionEntityImpl(Client client, String name) {
        // The test's unknown name raises ApiValidationException naming /version as the last route
        // that resolved.
        super(client, String.format("/%s/%s", NodeKey.version, name), EntityVersion.class);
    }

    @Override
    public <E extends Entity> ApiRowResource<E> row(Class<E> cls) {
        return new ApiRowResourceImpl<>(this, cls, List.of());
    }

    @Override
    public <E extends Entity> ApiRowResource<E> row(Class<E> cls, String fieldName, Object value) {
        return new ApiRowResourceImpl<>(this, cls,
                List.of(QueryParameterBuilder.newInstance(QueryParameter.filter_dyn).addDynamicKeyPart(fieldName).addValue(value).build()));
    }

    @Override
    public <E extends Entity> ApiRowResource<E> rowAll(Class<E> cls, String fieldName, Object rowId) {
        // Adds sizeAll to row's single filter so getAllData holds every match; the test gets two
        // rows managed by row 1.
        return new ApiRowResourceImpl<>(this, cls, List.of(QueryParameterBuilder.sizeAll(),
                QueryParameterBuilder.newInstance(QueryParameter.filter_dyn).addDynamicKeyPart(fieldName).addValue(rowId).build()));
    }

    @Override
    public ApiColumn column() {
        return new ApiColumnImpl(this);
    }
}
