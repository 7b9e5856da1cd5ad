package samples.webservices.jaxrpc.simplebean;

/** The Reverse response: the strings reversed. */
public class HelloIF_Reverse_ResponseStruct {
    private String[] result;

    public String[] getResult() {
        return result;
    }

    public void setResult(String[] result) {
        this.result = result;
    }
}
