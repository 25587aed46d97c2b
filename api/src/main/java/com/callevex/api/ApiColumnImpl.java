/*
 * Column operations for one version wrapper. The version entity is unwrapped once in the
 * constructor, and its link is used to build request paths. The wrapper itself is passed on as the
 * parent, so every request shares its Client. getAll and getReferenceValues return page content
 * directly and fail when the response carries no page.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityColumn;
import com.callevex.api.entity.EntityVersion;
import com.callevex.api.response.ResponseSearchResultItem;
import com.callevex.navigator.query.QueryParameter;
import com.callevex.navigator.query.QueryParameterBuilder;

import java.util.List;
import java.util.Optional;

public class ApiColumnImpl implements ApiColumn {

    private final ApiVersionEntityImpl apiVersionEntity;
    private final EntityVersion version;

    public ApiColumnImpl(ApiVersionEntityImpl apiVersionEntity) {
        this.apiVersionEntity = apiVersionEntity;
        // Throws NoSuchElementException when the version node has no entity, so this object cannot
        // exist without a version link.
        this.version = apiVersionEntity.getData().getEntity().orElseThrow();
    }

    @Override
    public List<EntityColumn> getAll() {
        // sizeAll asks for every column in one request. A response without a page makes
        // orElseThrow throw.
        return new ApiColumnResourceImpl(this.apiVersionEntity, List.of(QueryParameterBuilder.sizeAll())).getData().getPage().orElseThrow().getContent();
    }

    @Override
    public Optional<ApiColumnEntity> getByNameSlug(String nameSlug) {
        // Any exception during the fetch, including a node error raised by ApiBase, becomes an
        // empty Optional.
        try {
            return Optional.of(new ApiColumnEntityImpl(this.apiVersionEntity, this.version, nameSlug));
        } catch (Exception e) {
            return Optional.empty();
        }
    }

    @Override
    public List<ResponseSearchResultItem> getReferenceValues(String nameCamel, String filter, int pageSize) {
        // Queries the version's row path with two parameters: size set to pageSize, and a
        // formSearch key made dynamic with nameCamel that carries the filter. For example,
        // nameCamel city, filter ab and pageSize 10 request a page of size 10 searched on city.
        return new ApiBase<>(this.apiVersionEntity,
                String.format("%s/row", this.version.getLinkTo()),
                ResponseSearchResultItem.class,
                List.of(QueryParameterBuilder.newInstance(QueryParameter.size).addValue(pageSize).build(),
                        QueryParameterBuilder.newInstance(QueryParameter.formSearch_dyn).addDynamicKeyPart(nameCamel).addValue(filter).build())
        ).getData().getPage().orElseThrow().getContent();
    }
}
