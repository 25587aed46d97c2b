// Stand-in for the maker's navigator client.
package com.callevex.navigator.node;

public class NodeControlResource {

    private String linkTo;
    private Auth auth = new Auth();

    public String getLinkTo() {
        return this.linkTo;
    }

    public Auth getAuth() {
        return this.auth;
    }

    public static class Auth {

        private boolean authorized;

        public boolean getAuthorized() {
            return this.authorized;
        }
    }
}
