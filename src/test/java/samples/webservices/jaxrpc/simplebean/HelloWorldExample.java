/*
 * Wraps the generated registry in the library's internal registry, so that serializers are found
 * by encoding style, Java class and XML type. encode opens a bare env:Body that declares the
 * prefixes the serializers use, writes the value, then writes any objects sent by reference.
 * decode steps a reader back into that Body and reverses the process. roundTrip chains the two,
 * using one QName as both element name and type. main and the tests drive everything through
 * roundTrip, encode and decode.
 */
package samples.webservices.jaxrpc.simplebean;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistryImpl;
import com.sun.xml.rpc.encoding.JAXRPCDeserializer;
import com.sun.xml.rpc.encoding.JAXRPCSerializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderFactory;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.streaming.XMLWriterFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.xml.namespace.QName;

import jaxrpc.generated.helloWorld.HelloWorld_SerializerRegistry;

/**
 * The README's example: encodes a request of each HelloWorld operation in SOAP encoding through
 * the types that HelloWorld_SerializerRegistry registers, prints its XML and decodes it again.
 * Arguments: a name, a balance, an interest rate, then the strings to reverse.
 */
public class HelloWorldExample {
    /**
     * Key for the encoded mapping, and also bound to the enc prefix in the Body.
     */
    static final String ENCODING = "http://schemas.xmlsoap.org/soap/encoding/";
    static final String ENVELOPE = "http://schemas.xmlsoap.org/soap/envelope/";
    /**
     * Namespace of every HelloWorld type, bound to the ns0 prefix.
     */
    static final String TYPES = "http://hello.org/types/HelloWorld";

    /**
     * Built once per instance and shared by encode and decode.
     */
    private final InternalTypeMappingRegistry registry =
        new InternalTypeMappingRegistryImpl(new HelloWorld_SerializerRegistry().getRegistry());

    /**
     * Writes value as the element name inside an env:Body, followed by the objects that it refers
     * to by href.
     */
    String encode(Object value, QName name, QName type) throws Exception {
        // The lookup uses the value's runtime class, so value must not be null.
        JAXRPCSerializer serializer = (JAXRPCSerializer) registry.getSerializer(ENCODING, value.getClass(), type);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        XMLWriter writer = XMLWriterFactory.newInstance().createXMLWriter(out, "UTF-8");
        // Ids for referenced objects start with "ID", so the first referenced object becomes ID1,
        // as the tests check.
        SOAPSerializationContext context = new SOAPSerializationContext("ID");
        // Body is opened before the declarations so that they attach to it and are in scope for
        // everything the serializer writes. The tests match on the xsi, xsd and ns0 prefixes.
        writer.startElement("Body", ENVELOPE, "env");
        writer.writeNamespaceDeclaration("ns0", TYPES);
        writer.writeNamespaceDeclaration("xsi", "http://www.w3.org/2001/XMLSchema-instance");
        writer.writeNamespaceDeclaration("xsd", "http://www.w3.org/2001/XMLSchema");
        writer.writeNamespaceDeclaration("enc", ENCODING);
        // Writes the value's own element. A member sent by reference, such as the
        // CalculateInterest account, leaves only an href here.
        serializer.serialize(value, name, null, writer, context);
        // Writes the referenced objects inside Body, after the main element, each with its id.
        // Without this step the hrefs would point at nothing.
        context.serializeMultiRefObjects(writer);
        writer.endElement();
        writer.close();
        // Read back in UTF-8 to match the encoding given to the writer.
        return out.toString(StandardCharsets.UTF_8);
    }

    /** Reads the first element inside the env:Body of xml as the element name of type. */
    Object decode(String xml, Class javaType, QName name, QName type) throws Exception {
        // The Java class comes from the caller, not from the XML, so it must match what was
        // encoded.
        JAXRPCDeserializer deserializer = (JAXRPCDeserializer) registry.getDeserializer(ENCODING, javaType, type);
        XMLReader reader = XMLReaderFactory.newInstance()
            .createXMLReader(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        // The first call moves onto the Body start tag and the second onto its first child. This
        // relies on the exact layout that encode produces.
        reader.nextElementContent();
        reader.nextElementContent();
        SOAPDeserializationContext context = new SOAPDeserializationContext();
        // May return a SOAPDeserializationState instead of the object while hrefs inside it are
        // still unresolved.
        Object value = deserializer.deserialize(name, reader, context);
        // Moves past the main element to the referenced objects that follow it.
        reader.nextElementContent();
        // Reads those referenced objects so that pending hrefs can be filled in, before the
        // context is finished.
        context.deserializeMultiRefObjects(reader);
        context.doneDeserializing();
        // Unwraps the state into its finished object. A plain value passes through unchanged.
        return value instanceof SOAPDeserializationState ? ((SOAPDeserializationState) value).getInstance() : value;
    }

    /** Encodes value as an element named after its type, prints the XML, and returns it decoded. */
    Object roundTrip(Object value, String typeName) throws Exception {
        QName type = new QName(TYPES, typeName);
        // decode must be called with this same element name; HelloWorldMessagesTest shows that a
        // different name fails.
        String xml = encode(value, type, type);
        System.out.println(xml);
        return decode(xml, value.getClass(), type, type);
    }

    /**
     * Needs at least three arguments, and the second and third must parse as doubles. For example,
     * "Duke 1000.5 0.05 one two" reverses [one, two]. With exactly three arguments the Reverse
     * array is empty.
     */
    public static void main(String[] args) throws Exception {
        HelloWorldExample example = new HelloWorldExample();

        HelloIF_SayHello_RequestStruct sayHello = new HelloIF_SayHello_RequestStruct();
        sayHello.setName(args[0]);
        // Reassigned to the decoded copy, so the printed name is the one read back from the XML.
        sayHello = (HelloIF_SayHello_RequestStruct) example.roundTrip(sayHello, "SayHello");
        System.out.println("decoded name: " + sayHello.getName() + "\n");

        SimpleAccountBean account = new SimpleAccountBean();
        account.setBalance(Double.parseDouble(args[1]));
        account.setInterestRate(Double.parseDouble(args[2]));
        HelloIF_CalculateInterest_RequestStruct interest = new HelloIF_CalculateInterest_RequestStruct();
        interest.setAccount(account);
        // The account is replaced by the decoded one that was sent by href.
        account = ((HelloIF_CalculateInterest_RequestStruct) example.roundTrip(interest, "CalculateInterest")).getAccount();
        System.out.println("decoded balance: " + account.getBalance() + ", interest rate: " + account.getInterestRate() + "\n");

        HelloIF_Reverse_RequestStruct reverse = new HelloIF_Reverse_RequestStruct();
        // Takes every argument after the first three; when there are exactly three, copyOfRange
        // gives an empty array.
        reverse.setStrings(Arrays.copyOfRange(args, 3, args.length));
        reverse = (HelloIF_Reverse_RequestStruct) example.roundTrip(reverse, "Reverse");
        System.out.println("decoded strings: " + Arrays.toString(reverse.getStrings()));
    }
}
