/*
 * Starts a load of a transform and tells whether one may be started yet.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityTransformLoad;
import com.callevex.api.request.RequestNewTransformLoad;
import com.callevex.navigator.node.NodeActionType;
import com.callevex.navigator.node.NodeKey;

class ApiTransformLoadResourceImpl extends ApiBaseResource<EntityTransformLoad> implements ApiTransformLoadResource {

    ApiTransformLoadResourceImpl(ApiBase<?> previous) {
        super(previous, NodeKey.load, EntityTransformLoad.class);
    }

    @Override
    public EntityTransformLoad load() {
        return super.post(new RequestNewTransformLoad());
    }

    @Override
    public boolean isLoadable() {
        // Loadable means the load node offers a post action; the test shows it turning true only
        // after the open error is fixed.
        return super.getAction(NodeActionType.post).isPresent();
    }
}
