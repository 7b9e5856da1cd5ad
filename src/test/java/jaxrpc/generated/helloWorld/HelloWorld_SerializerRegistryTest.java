/*
 * Checks the registry that HelloWorld_SerializerRegistry builds. One test looks up every pair in
 * TYPES in the SOAP-encoded mapping and in the literal mapping, and expects each pair only in the
 * encoded one. It also expects the standard String to xsd:string entry to be present there. The
 * other test builds two registries and expects the serializer for each pair to be a different
 * object in each registry.
 */
package jaxrpc.generated.helloWorld;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.sun.xml.rpc.encoding.EncodingConstants;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

import org.junit.Test;

import samples.webservices.jaxrpc.simplebean.HelloIF_CalculateInterest_RequestStruct;
import samples.webservices.jaxrpc.simplebean.HelloIF_CalculateInterest_ResponseStruct;
import samples.webservices.jaxrpc.simplebean.HelloIF_Reverse_RequestStruct;
import samples.webservices.jaxrpc.simplebean.HelloIF_Reverse_ResponseStruct;
import samples.webservices.jaxrpc.simplebean.HelloIF_SayHello_RequestStruct;
import samples.webservices.jaxrpc.simplebean.HelloIF_SayHello_ResponseStruct;
import samples.webservices.jaxrpc.simplebean.SimpleAccountBean;

public class HelloWorld_SerializerRegistryTest {
    /**
     * The SOAP encoding-style URI, used as the key for the encoded type mapping.
     */
    private static final String ENCODING = "http://schemas.xmlsoap.org/soap/encoding/";

    /** The (Java class, XML type) pairs that getRegistry() adds. */
    private static final Object[][] TYPES = {
        {HelloIF_SayHello_RequestStruct.class, "SayHello"},
        {HelloIF_SayHello_ResponseStruct.class, "SayHelloResponse"},
        {HelloIF_Reverse_RequestStruct.class, "Reverse"},
        {HelloIF_Reverse_ResponseStruct.class, "ReverseResponse"},
        {HelloIF_CalculateInterest_RequestStruct.class, "CalculateInterest"},
        {HelloIF_CalculateInterest_ResponseStruct.class, "CalculateInterestResponse"},
        {SimpleAccountBean.class, "SimpleAccountBean"},
        {String[].class, "ArrayOfstring"},
    };

    @Test
    public void registersEveryTypeUnderSoapEncodingAloneBesideTheStandardOnes() {
        TypeMappingRegistry registry = new HelloWorld_SerializerRegistry().getRegistry();
        // The generated types should appear in this mapping.
        TypeMapping encoded = registry.getTypeMapping(ENCODING);
        // Looked up only so the test can show that the generated types are absent from it.
        TypeMapping literal = registry.getTypeMapping("");
        for (Object[] pair : TYPES) {
            // Every generated type shares one namespace, and the second element of the pair is the
            // local part. For example, SimpleAccountBean.class is paired with the type whose local
            // name is SimpleAccountBean.
            QName type = new QName("http://hello.org/types/HelloWorld", (String) pair[1]);
            // The QName's text is the assertion message, so a failure names the type that is
            // wrong.
            assertTrue(type.toString(), encoded.isRegistered((Class) pair[0], type));
            assertFalse(type.toString(), literal.isRegistered((Class) pair[0], type));
        }
        // Registering the generated types must keep the built-in mappings, checked here through
        // xsd:string.
        assertTrue(encoded.isRegistered(String.class, SchemaConstants.QNAME_TYPE_STRING));
    }

    @Test
    public void eachCallHandsOutNewSerializers() {
        // The two registries come from separate registry objects, so nothing is shared between
        // them except what the registry code itself shares.
        TypeMapping first = new HelloWorld_SerializerRegistry().getRegistry().getTypeMapping(ENCODING);
        TypeMapping second = new HelloWorld_SerializerRegistry().getRegistry().getTypeMapping(ENCODING);
        for (Object[] pair : TYPES) {
            QName type = new QName("http://hello.org/types/HelloWorld", (String) pair[1]);
            // getSerializer returns a factory, and getSerializerAs asks it for the reference
            // implementation's serializer. assertNotSame compares object identity, so the test
            // fails if both registries hold the same instance.
            assertNotSame(type.toString(),
                first.getSerializer((Class) pair[0], type).getSerializerAs(EncodingConstants.JAX_RPC_RI_MECHANISM),
                second.getSerializer((Class) pair[0], type).getSerializerAs(EncodingConstants.JAX_RPC_RI_MECHANISM));
        }
    }
}
