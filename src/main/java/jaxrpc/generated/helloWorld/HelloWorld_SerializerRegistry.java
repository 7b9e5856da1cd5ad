/*
 * Builds the JAX-RPC type mapping registry used to send and receive the HelloWorld service's
 * SOAP-encoded messages. getRegistry starts from the standard registry, takes its SOAP-encoding
 * mapping, and registers eight Java types there, each under an XML type name in the hello.org
 * types namespace. Each registration builds a type-specific serializer, wraps it in
 * ReferenceableSerializerImpl, and hands it to registerSerializer, which uses that one object for
 * both directions. The Class objects are loaded by name through classForName and cached in static
 * fields, so later calls reuse them.
 */
package jaxrpc.generated.helloWorld;

import com.sun.xml.rpc.encoding.ObjectArraySerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;

import javax.xml.namespace.QName;

import samples.webservices.jaxrpc.simplebean.HelloIF_CalculateInterest_RequestStruct__HelloWorld__SOAPSerializer;
import samples.webservices.jaxrpc.simplebean.HelloIF_CalculateInterest_ResponseStruct__HelloWorld__SOAPSerializer;
import samples.webservices.jaxrpc.simplebean.HelloIF_Reverse_RequestStruct__HelloWorld__SOAPSerializer;
import samples.webservices.jaxrpc.simplebean.HelloIF_Reverse_ResponseStruct__HelloWorld__SOAPSerializer;
import samples.webservices.jaxrpc.simplebean.HelloIF_SayHello_RequestStruct__HelloWorld__SOAPSerializer;
import samples.webservices.jaxrpc.simplebean.HelloIF_SayHello_ResponseStruct__HelloWorld__SOAPSerializer;
import samples.webservices.jaxrpc.simplebean.SimpleAccountBean__HelloWorld__SOAPSerializer;

/**
 * Instances keep no state of their own; the only state is the static Class cache below, which
 * every instance shares.
 */
public class HelloWorld_SerializerRegistry
    implements com.sun.xml.rpc.encoding.SerializerConstants {

    /**
     * Each call asks for a standard registry, adds the registrations to its SOAP-encoding mapping
     * and returns it; the steps are independent, so their order does not matter.
     */
    public javax.xml.rpc.encoding.TypeMappingRegistry getRegistry() {
        javax.xml.rpc.encoding.TypeMappingRegistry registry = com.sun.xml.rpc.client.BasicService.createStandardTypeMappingRegistry();
        // The mapping is keyed by the SOAP encoding URI, and every registration in this method
        // goes into it, so the same URI is also passed to each serializer as its encoding style.
        javax.xml.rpc.encoding.TypeMapping mapping = registry.getTypeMapping("http://schemas.xmlsoap.org/soap/encoding/");
        javax.xml.rpc.encoding.TypeMapping mapping_lit = registry.getTypeMapping("");


        // Register SOAPSerializer for samples.webservices.jaxrpc.simplebean.HelloIF_SayHello_RequestStruct

        QName type = new QName("http://hello.org/types/HelloWorld","SayHello");

        // The request and response struct serializers pass false as the first flag, while the
        // SimpleAccountBean serializer passes true; keep that pattern when adding another
        // operation's wrapper.
        HelloIF_SayHello_RequestStruct__HelloWorld__SOAPSerializer ser_HelloWorld = new HelloIF_SayHello_RequestStruct__HelloWorld__SOAPSerializer(type,false, true, "http://schemas.xmlsoap.org/soap/encoding/");

        // Wrapping gives the mapping one object that must serve as both serializer and
        // deserializer, which registerSerializer relies on when it casts.
        ReferenceableSerializerImpl sayHelloRequestStructSer = new ReferenceableSerializerImpl(false, ser_HelloWorld);
        // Reads the cached Class if present, otherwise loads it by name and stores it in the
        // static field in the same expression, so the lookup happens at most once per field while
        // loading succeeds.
        Class clz_HelloWorld = (sayHelloRequestStructClass != null) ? sayHelloRequestStructClass : 
            (sayHelloRequestStructClass = classForName("samples.webservices.jaxrpc.simplebean.HelloIF_SayHello_RequestStruct"));
        
        // Pairs the Java class with the SayHello XML type, so either side can be found from the
        // other.
        registerSerializer(mapping, clz_HelloWorld, type, sayHelloRequestStructSer);



        // Register SOAPSerializer for samples.webservices.jaxrpc.simplebean.HelloIF_Reverse_ResponseStruct

        type = new QName("http://hello.org/types/HelloWorld", "ReverseResponse");

        HelloIF_Reverse_ResponseStruct__HelloWorld__SOAPSerializer ser_HelloWorld_2 = new HelloIF_Reverse_ResponseStruct__HelloWorld__SOAPSerializer(type,false, true, "http://schemas.xmlsoap.org/soap/encoding/");

        ReferenceableSerializerImpl reverseResponseStructSer = new ReferenceableSerializerImpl(false, ser_HelloWorld_2);
        Class clz_HelloWorld_2 = (reverseResponseStructClass != null) ? reverseResponseStructClass : 
            (reverseResponseStructClass = classForName("samples.webservices.jaxrpc.simplebean.HelloIF_Reverse_ResponseStruct"));
        
        registerSerializer(mapping, clz_HelloWorld_2, type, reverseResponseStructSer);


        // Register SOAPSerializer for java.lang.String[]
        type = new QName("http://hello.org/types/HelloWorld","ArrayOfstring");
        // Array entry for String[]: elements are written as unqualified "item" elements of XML
        // Schema string type, backed by java.lang.String, with a rank of 1 for a one-dimensional
        // array.
        ObjectArraySerializer lser = new ObjectArraySerializer(type, 
                                                               true, 
                                                               true, 
                                                               "http://schemas.xmlsoap.org/soap/encoding/",
                                                               new QName("", "item"),
                                                               com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING,
                                                               (stringClass != null) ? stringClass : 
            (stringClass = classForName("java.lang.String")),
                                                               1, null);

        // Unlike the operation wrappers, the array wrapper passes true as its first flag, like the
        // SimpleAccountBean wrapper.
        ReferenceableSerializerImpl listSer = new ReferenceableSerializerImpl(true, lser);
        // "[Ljava.lang.String;" is the JVM binary name that Class.forName accepts for String[];
        // the plain source spelling "java.lang.String[]" would not load.
        Class listClass = (stringArrayClass != null) ? stringArrayClass : 
            (stringArrayClass = classForName("[Ljava.lang.String;"));
        // The type variable still holds ArrayOfstring here; each section reassigns it before
        // building its serializer, so registering before that reassignment would pair the class
        // with the wrong name.
        registerSerializer(mapping, listClass, type, listSer);

       // Register SOAPSerializer for samples.webservices.jaxrpc.simplebean.HelloIF_SayHello_ResponseStruct

        type = new QName("http://hello.org/types/HelloWorld","SayHelloResponse");


        HelloIF_SayHello_ResponseStruct__HelloWorld__SOAPSerializer ser_HelloWorld_s = new HelloIF_SayHello_ResponseStruct__HelloWorld__SOAPSerializer(type,false, true, "http://schemas.xmlsoap.org/soap/encoding/");

        ReferenceableSerializerImpl sayHelloResponseStructSer = new ReferenceableSerializerImpl(false, ser_HelloWorld_s);
        Class clz_HelloWorld_s = (sayHelloResponseStructClass != null) ? sayHelloResponseStructClass : 
            (sayHelloResponseStructClass = classForName("samples.webservices.jaxrpc.simplebean.HelloIF_SayHello_ResponseStruct"));

        registerSerializer(mapping, clz_HelloWorld_s, type, sayHelloResponseStructSer);

        // Register SOAPSerializer for samples.webservices.jaxrpc.simplebean.HelloIF_CalculateInterest_ResponseStruct

        type = new QName("http://hello.org/types/HelloWorld","CalculateInterestResponse");

        HelloIF_CalculateInterest_ResponseStruct__HelloWorld__SOAPSerializer ser_HelloWorld_ii = new HelloIF_CalculateInterest_ResponseStruct__HelloWorld__SOAPSerializer(type,false, true, "http://schemas.xmlsoap.org/soap/encoding/");

        ReferenceableSerializerImpl calculateInterestResponseStructSer = new ReferenceableSerializerImpl(false, ser_HelloWorld_ii);
        Class clz_HelloWorld_ii = (calculateInterestResponseStructClass != null) ? calculateInterestResponseStructClass : 
            (calculateInterestResponseStructClass = classForName("samples.webservices.jaxrpc.simplebean.HelloIF_CalculateInterest_ResponseStruct"));

        registerSerializer(mapping, clz_HelloWorld_ii, type, calculateInterestResponseStructSer);

        // Register SOAPSerializer for samples.webservices.jaxrpc.simplebean.HelloIF_Reverse_RequestStruct

        type = new QName("http://hello.org/types/HelloWorld","Reverse");

        HelloIF_Reverse_RequestStruct__HelloWorld__SOAPSerializer ser_HelloWorld_rr = new HelloIF_Reverse_RequestStruct__HelloWorld__SOAPSerializer(type,false, true, "http://schemas.xmlsoap.org/soap/encoding/");

        ReferenceableSerializerImpl reverseRequestStructSer = new ReferenceableSerializerImpl(false, ser_HelloWorld_rr);

        Class clz_HelloWorld_rr = (reverseRequestStructClass != null) ? reverseRequestStructClass : 
            (reverseRequestStructClass = classForName("samples.webservices.jaxrpc.simplebean.HelloIF_Reverse_RequestStruct"));

        registerSerializer(mapping, clz_HelloWorld_rr, type, reverseRequestStructSer);

        // Register SOAPSerializer for samples.webservices.jaxrpc.simplebean.HelloIF_CalculateInterest_RequestStruct

        type = new QName("http://hello.org/types/HelloWorld","CalculateInterest");

        HelloIF_CalculateInterest_RequestStruct__HelloWorld__SOAPSerializer ser_HelloWorld_iii = new HelloIF_CalculateInterest_RequestStruct__HelloWorld__SOAPSerializer(type,false, true, "http://schemas.xmlsoap.org/soap/encoding/");

        ReferenceableSerializerImpl calculateInterestRequestStructSer = new ReferenceableSerializerImpl(false, ser_HelloWorld_iii);
        Class clz_HelloWorld_iii = (calculateInterestRequestStructClass != null) ? calculateInterestRequestStructClass : 
            (calculateInterestRequestStructClass = classForName("samples.webservices.jaxrpc.simplebean.HelloIF_CalculateInterest_RequestStruct"));

        registerSerializer(mapping, clz_HelloWorld_iii, type, calculateInterestRequestStructSer);

        // Register SOAPSerializer for samples.webservices.jaxrpc.simplebean.SimpleAccountBean


        type = new QName("http://hello.org/types/HelloWorld","SimpleAccountBean");


        // The bean is the one struct registered with true as its first flag, both here and in its
        // wrapper below.
        SimpleAccountBean__HelloWorld__SOAPSerializer ser_HelloWorld2 = new SimpleAccountBean__HelloWorld__SOAPSerializer(type,true, true, "http://schemas.xmlsoap.org/soap/encoding/");

        ReferenceableSerializerImpl simpleAccountBeanSer = new ReferenceableSerializerImpl(true, ser_HelloWorld2);
        
        Class clz_HelloWorld2 = (simpleAccountBeanClass != null) ? simpleAccountBeanClass : 
            (simpleAccountBeanClass = classForName("samples.webservices.jaxrpc.simplebean.SimpleAccountBean"));
        registerSerializer(mapping, clz_HelloWorld2, type, simpleAccountBeanSer);


        // The registry now carries the eight registrations added above on top of its standard
        // mappings.
        return registry;
        
    }

    /**
     * Both factories wrap the same serializer instance, so one object handles writing and reading
     * for the given pair of Java class and XML type.
     */
    private static void registerSerializer(javax.xml.rpc.encoding.TypeMapping mapping,
                                           Class javaType,
                                           javax.xml.namespace.QName xmlType,
                                           javax.xml.rpc.encoding.Serializer ser) {
        SingletonSerializerFactory ssf = new SingletonSerializerFactory(ser);
        // The cast requires ser to also implement Deserializer; any other Serializer would fail
        // here with a ClassCastException.
        SingletonDeserializerFactory dsf = new SingletonDeserializerFactory((javax.xml.rpc.encoding.Deserializer)ser);
        // Registration uses the pair (javaType, xmlType) as its key, so calling this again with
        // the same pair on the same mapping targets the same entry.
        mapping.register(javaType, xmlType, ssf, dsf);
    }

    /**
     * Lazily filled Class cache shared by all instances; each field stays null until its first
     * successful classForName lookup in getRegistry.
     */
    static Class sayHelloRequestStructClass;
    static Class reverseResponseStructClass;
    static Class stringClass;
    static Class stringArrayClass;
    static Class sayHelloResponseStructClass;
    static Class calculateInterestResponseStructClass;
    static Class reverseRequestStructClass;
    static Class calculateInterestRequestStructClass;
    static Class simpleAccountBeanClass;
    
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so getRegistry
     * needs no throws clause. A missing class aborts the whole getRegistry call and leaves that
     * cache field null, so the next call tries the lookup again.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
