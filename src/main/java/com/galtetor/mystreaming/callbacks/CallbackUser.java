/*
 * Gson target for a user reply, mapping only its status field.
 */
package com.galtetor.mystreaming.callbacks;

public class CallbackUser {

    public String status;
}
