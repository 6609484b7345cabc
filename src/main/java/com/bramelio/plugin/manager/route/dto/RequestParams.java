/*
 * Holds the parsed order amount, version and channel type; Serializable, so it can travel as an
 * Intent extra.
 */
package com.bramelio.plugin.manager.route.dto;

import java.io.Serializable;

public class RequestParams implements Serializable {
    public String mhtOrderAmt;
    public String version;
    public String payChannelType;
}
