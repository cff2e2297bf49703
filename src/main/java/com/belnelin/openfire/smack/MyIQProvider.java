/*
 * Turns the custom IQ's child element into a GroupIQ whose content is all the text inside it, with
 * nested tags dropped. Smack calls parse with the parser on the element's start tag and
 * initialDepth as that tag's depth.
 */
package com.belnelin.openfire.smack;

import com.belnelin.openfire.entity.GroupIQ;

import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/** Reads the server's custom IQ (query, http://jabber.org/protocol/aliao#dial) into a GroupIQ, its text kept. */
public class MyIQProvider extends IQProvider<GroupIQ> {

    @Override
    public GroupIQ parse(XmlPullParser parser, int initialDepth) throws XmlPullParserException, IOException {
        GroupIQ iq = new GroupIQ();
        StringBuilder content = new StringBuilder();
        // Stops only at the end tag back at the starting depth, so nested end tags don't end the
        // loop. For example, <query>a<b>c</b>d</query> gives "acd".
        while (!(parser.next() == XmlPullParser.END_TAG && parser.getDepth() == initialDepth)) {
            if (parser.getEventType() == XmlPullParser.TEXT) {
                content.append(parser.getText());
            }
        }
        iq.setContent(content.toString());
        return iq;
    }
}
