// Stand-in for the maker's navigator client.
package com.callevex.navigator.node;

public enum NodeKey {
    session, api, user, version, row, column, cell, extract, sheet, transform, header, error, exclude, load, output, destination
}
