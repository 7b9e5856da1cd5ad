/*
 * Round-trips requests and responses of the three HelloWorld operations through HelloWorldExample
 * and checks the decoded values. Two tests also inspect the encoded text: Reverse's items carry
 * xsd:string, and the CalculateInterest account is written apart from the request and reached by
 * href. The last test expects decoding under a different element name to throw
 * DeserializationException.
 */
package samples.webservices.jaxrpc.simplebean;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.xml.rpc.encoding.DeserializationException;

import javax.xml.namespace.QName;

import org.junit.Test;

public class HelloWorldMessagesTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets its own registry.
     */
    private final HelloWorldExample example = new HelloWorldExample();

    @Test
    public void sayHelloRequestAndResponseComeBack() throws Exception {
        HelloIF_SayHello_RequestStruct request = new HelloIF_SayHello_RequestStruct();
        request.setName("Duke");
        assertEquals("Duke", ((HelloIF_SayHello_RequestStruct) example.roundTrip(request, "SayHello")).getName());

        HelloIF_SayHello_ResponseStruct response = new HelloIF_SayHello_ResponseStruct();
        response.setResult("Hello Duke");
        assertEquals("Hello Duke",
            ((HelloIF_SayHello_ResponseStruct) example.roundTrip(response, "SayHelloResponse")).getResult());
    }

    @Test
    public void reverseSendsItemsOfXsdStringAndComesBack() throws Exception {
        String[] strings = {"one", "two", "three"};
        HelloIF_Reverse_RequestStruct request = new HelloIF_Reverse_RequestStruct();
        request.setStrings(strings);
        QName name = new QName(HelloWorldExample.TYPES, "Reverse");
        // Calls encode directly so the XML can be inspected before it is decoded.
        String xml = example.encode(request, name, name);
        // The prefixes are the ones that encode declares.
        assertTrue(xml, xml.contains("<item xsi:type=\"xsd:string\">one</item><item xsi:type=\"xsd:string\">two</item>"));
        // The array must come back with the same strings in the same order.
        assertArrayEquals(strings,
            ((HelloIF_Reverse_RequestStruct) example.decode(xml, request.getClass(), name, name)).getStrings());

        HelloIF_Reverse_ResponseStruct response = new HelloIF_Reverse_ResponseStruct();
        response.setResult(new String[] {"three", "two", "one"});
        assertArrayEquals(response.getResult(),
            ((HelloIF_Reverse_ResponseStruct) example.roundTrip(response, "ReverseResponse")).getResult());
    }

    @Test
    public void calculateInterestSendsTheBeanByHrefAndComesBack() throws Exception {
        SimpleAccountBean account = new SimpleAccountBean();
        account.setBalance(1000.5);
        account.setInterestRate(0.05);
        HelloIF_CalculateInterest_RequestStruct request = new HelloIF_CalculateInterest_RequestStruct();
        request.setAccount(account);
        QName name = new QName(HelloWorldExample.TYPES, "CalculateInterest");
        String xml = example.encode(request, name, name);
        // ID1 is the first id the context assigns. The account element follows the closed request
        // element instead of being nested inside it.
        assertTrue(xml, xml.contains("<account href=\"#ID1\"/></ns0:CalculateInterest>"
            + "<ns0:SimpleAccountBean id=\"ID1\" "));
        // The referenced bean carries its own type as xsi:type.
        assertTrue(xml, xml.contains(" xsi:type=\"ns0:SimpleAccountBean\">"));

        SimpleAccountBean back =
            ((HelloIF_CalculateInterest_RequestStruct) example.decode(xml, request.getClass(), name, name)).getAccount();
        // A delta of 0 demands exact equality, so 1000.5 and 0.05 must survive the text form
        // unchanged.
        assertEquals(1000.5, back.getBalance(), 0);
        assertEquals(0.05, back.getInterestRate(), 0);

        HelloIF_CalculateInterest_ResponseStruct response = new HelloIF_CalculateInterest_ResponseStruct();
        response.setResult(50.025);
        assertEquals(50.025, ((HelloIF_CalculateInterest_ResponseStruct)
            example.roundTrip(response, "CalculateInterestResponse")).getResult(), 0);
    }

    @Test(expected = DeserializationException.class)
    public void readingUnderAnotherElementNameFails() throws Exception {
        HelloIF_SayHello_RequestStruct request = new HelloIF_SayHello_RequestStruct();
        request.setName("Duke");
        QName type = new QName(HelloWorldExample.TYPES, "SayHello");
        String xml = example.encode(request, type, type);
        // The type matches but the element name does not: the XML says SayHello while the reader
        // expects SayHelloResponse.
        example.decode(xml, request.getClass(), new QName(HelloWorldExample.TYPES, "SayHelloResponse"), type);
    }
}
