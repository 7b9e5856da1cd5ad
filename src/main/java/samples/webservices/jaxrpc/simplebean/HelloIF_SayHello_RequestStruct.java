package samples.webservices.jaxrpc.simplebean;

/** The SayHello request: the name to greet. */
public class HelloIF_SayHello_RequestStruct {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
