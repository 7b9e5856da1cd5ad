package samples.webservices.jaxrpc.simplebean;

/** The Reverse request: the strings to reverse. */
public class HelloIF_Reverse_RequestStruct {
    private String[] strings;

    public String[] getStrings() {
        return strings;
    }

    public void setStrings(String[] strings) {
        this.strings = strings;
    }
}
