package com.galtetor.mystreaming.callbacks;

public class CallbackSettings {

    public String status;
}
