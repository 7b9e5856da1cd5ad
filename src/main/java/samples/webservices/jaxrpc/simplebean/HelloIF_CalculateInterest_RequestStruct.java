package samples.webservices.jaxrpc.simplebean;

/** The CalculateInterest request: the account to work the interest out for. */
public class HelloIF_CalculateInterest_RequestStruct {
    private SimpleAccountBean account;

    public SimpleAccountBean getAccount() {
        return account;
    }

    public void setAccount(SimpleAccountBean account) {
        this.account = account;
    }
}
