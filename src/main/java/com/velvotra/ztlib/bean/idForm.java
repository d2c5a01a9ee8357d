/*
 * Wraps a single int id for requests that need only an id.
 */
package com.velvotra.ztlib.bean;

public class idForm {

    /**
     * id : 1
     */

    public int id;
}
