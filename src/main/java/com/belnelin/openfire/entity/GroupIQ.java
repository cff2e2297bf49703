/*
 * Wraps an opaque content string in the custom query element for sending; the class adds nothing
 * else to the IQ.
 */
package com.belnelin.openfire.entity;

import org.jivesoftware.smack.packet.IQ;

/**
 * The server's custom IQ (child "query", namespace http://jabber.org/protocol/aliao#dial), read by MyIQProvider;
 * its child elements are kept as they came.
 */
public class GroupIQ extends IQ {
    public static final String ELEMENT = "query";
    public static final String NAMESPACE = "http://jabber.org/protocol/aliao#dial";

    private String content = "";

    public GroupIQ() {
        super(ELEMENT, NAMESPACE);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        // Closes the opening tag first, then appends content as raw XML without escaping, giving
        // <query xmlns='...'>content</query>; "" yields an empty element.
        xml.rightAngleBracket();
        xml.append(content);
        return xml;
    }
}
