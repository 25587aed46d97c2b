/*
 * Wraps one table row and reaches its cells, either as the whole cell collection or as one cell
 * picked by name.
 */
package com.callevex.api;

import com.callevex.navigator.entity.Entity;

import java.util.Optional;

class ApiRowEntityImpl<E extends Entity> extends ApiBaseEntity<E> implements ApiRowEntity<E> {

    ApiRowEntityImpl(ApiBase<?> previous, E entity, Class<E> cls) {
        super(previous, entity, cls);
    }

    @Override
    public ApiCellResource cell() {
        return new ApiCellResourceImpl(this);
    }

    @Override
    public Optional<ApiCellEntity> cell(String nameSlug) {
        // Each call builds and fetches a new cell resource, then keeps the first cell whose name
        // equals nameSlug exactly; a null nameSlug throws NullPointerException.
        return new ApiCellResourceImpl(this).getData().getPage().orElseThrow().getContent().stream()
                .filter(cell -> nameSlug.equals(cell.getName()))
                .findFirst()
                .<ApiCellEntity>map(cell -> new ApiCellEntityImpl(this, cell));
    }
}
