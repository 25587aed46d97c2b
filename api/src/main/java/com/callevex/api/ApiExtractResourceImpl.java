/*
 * Reaches the extract collection of its parent and wraps the first extract found.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityExtract;
import com.callevex.navigator.node.NodeKey;

import java.util.Optional;

class ApiExtractResourceImpl extends ApiBaseResource<EntityExtract> implements ApiExtractResource {

    ApiExtractResourceImpl(ApiBase<?> previous) {
        super(previous, NodeKey.extract, EntityExtract.class);
    }

    @Override
    public Optional<ApiExtractEntity> getFirst() {
        // Only the first extract of the fetched page is used; an empty page gives Optional.empty,
        // and an absent page throws.
        return super.getData().getPage().orElseThrow().getContent().stream()
                .findFirst()
                .<ApiExtractEntity>map(extract -> new ApiExtractEntityImpl(this, extract));
    }
}
