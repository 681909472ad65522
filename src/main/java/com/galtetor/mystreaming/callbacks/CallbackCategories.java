/*
 * Gson target for a JSON reply; only its status string is mapped.
 */
package com.galtetor.mystreaming.callbacks;

public class CallbackCategories {

    public String status;
}
