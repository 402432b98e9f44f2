package com.weltafen.singa.buildnew.beans.verify.personal;

/**
 * One field of the personal info lists; SelectData is one of its options.
 */
public class VerifyKeyValueModel {

    public static class SelectData {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
