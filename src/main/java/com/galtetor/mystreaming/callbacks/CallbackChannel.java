/*
 * Gson target for a JSON reply, mapping only its status field.
 */
package com.galtetor.mystreaming.callbacks;

public class CallbackChannel {

    public String status;
}
