package samples.webservices.jaxrpc.simplebean;

import com.sun.xml.rpc.encoding.ValueTypeSerializer;

import javax.xml.namespace.QName;

/** Writes and reads a SimpleAccountBean member by member, through the library's ValueTypeSerializer. */
public class SimpleAccountBean__HelloWorld__SOAPSerializer extends ValueTypeSerializer {

    public SimpleAccountBean__HelloWorld__SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle, SimpleAccountBean.class);
    }
}
