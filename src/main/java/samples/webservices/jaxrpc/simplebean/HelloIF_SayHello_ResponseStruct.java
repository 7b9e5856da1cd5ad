/*
 * Carries the SayHello reply's one value, the result string, through a plain getter and setter.
 */
package samples.webservices.jaxrpc.simplebean;

/** The SayHello response: the greeting. */
public class HelloIF_SayHello_ResponseStruct {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
