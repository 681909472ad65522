/*
 * Gson target for the settings reply, matching JSON keys status and privacy_policy by field name.
 */
package com.galtetor.mystreaming.callbacks;

public class CallbackSettings {

    public String status;
    public String privacy_policy;
}
