package com.payu.custombrowser.util;

/**
 * Thrown when the POST data, POST URL or HTML data is missing
 */
public class PostDataMissingException extends RuntimeException {
    public PostDataMissingException() {
        super("POST Data or POST URL Missing or wrong POST URL or HTML Data missing");
    }
}
