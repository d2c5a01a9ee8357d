/*
 * Result of a collect action: the collect id and a status string, readable only through getters.
 */
package com.velvotra.ztlib.bean;

/**
 * 收藏结果
 */
public class Collotion {

    private String collectId;
    private String status;

    public String getCollectId() {
        return collectId;
    }

    public String getStatus() {
        return status;
    }
}
