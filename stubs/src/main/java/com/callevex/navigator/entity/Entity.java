// Stand-in for the maker's navigator client.
package com.callevex.navigator.entity;

import java.time.ZonedDateTime;

public interface Entity {
    String getLinkTo();

    String getCreatedBy();

    ZonedDateTime getCreatedAt();
}
