/*
 * Lists the kinds of value a column or cell can hold; constant names are lowercase, so
 * Enum.valueOf matches only these exact spellings.
 */
package com.callevex.api.entity;

public enum EntityCellType {

    globalid,

    userid,

    text,

    big_text,

    url,

    email,

    telephone_number,

    integer,

    year,

    decimal,

    currency,

    coordinate,

    percentage,

    date,

    time,

    datetime,

    datetimez,

    yearmonth,

    file,

    excel,

    word,

    pdf,

    image,

    reference,

    bool

}
