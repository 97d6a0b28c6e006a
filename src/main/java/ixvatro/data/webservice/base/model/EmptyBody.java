/*
 * Offers one shared, field-less EmptyBody instance through the static empty constant.
 */
package ixvatro.data.webservice.base.model;

public class EmptyBody {

    public static final EmptyBody empty = new EmptyBody();
}
