// Stand-in for the maker's navigator client.
package com.callevex.navigator.node;

public enum NodeActionType {
    post, patch, delete
}
