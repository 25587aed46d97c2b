/*
 * Extract wrapper whose sheet method opens the extract's sheet collection.
 */
package com.callevex.api;

import com.callevex.api.entity.EntityExtract;

public interface ApiExtractEntity extends ApiEntity<EntityExtract> {
    ApiSheetResource sheet();
}
