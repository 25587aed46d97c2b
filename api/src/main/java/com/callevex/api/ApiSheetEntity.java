/*
 * Sheet wrapper whose transform method opens the sheet's transform collection.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityExtractSheet;

public interface ApiSheetEntity extends ApiEntity<EntityExtractSheet> {
    ApiTransformResource transform();
}
