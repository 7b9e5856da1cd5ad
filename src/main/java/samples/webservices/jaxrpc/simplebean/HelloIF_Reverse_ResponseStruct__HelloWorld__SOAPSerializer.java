package samples.webservices.jaxrpc.simplebean;

import com.sun.xml.rpc.encoding.ValueTypeSerializer;

import javax.xml.namespace.QName;

/** Writes and reads a HelloIF_Reverse_ResponseStruct member by member, through the library's ValueTypeSerializer. */
public class HelloIF_Reverse_ResponseStruct__HelloWorld__SOAPSerializer extends ValueTypeSerializer {

    public HelloIF_Reverse_ResponseStruct__HelloWorld__SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle, HelloIF_Reverse_ResponseStruct.class);
    }
}
