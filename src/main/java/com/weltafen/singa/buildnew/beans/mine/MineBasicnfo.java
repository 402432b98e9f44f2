/*
 * Plain bean pairing an id with an image URL string; both are Strings with no defaults, so either
 * is null until set.
 */
package com.weltafen.singa.buildnew.beans.mine;

public class MineBasicnfo {
    private String family_card_image_url;
    private String id;
    public String getFamily_card_image_url() {
        return family_card_image_url;
    }
    public void setFamily_card_image_url(String family_card_image_url) {
        this.family_card_image_url = family_card_image_url;
    }
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
}
