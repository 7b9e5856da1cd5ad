package samples.webservices.jaxrpc.simplebean;

/** What interest is worked out from: an account's balance and its interest rate. */
public class SimpleAccountBean {
    private double balance;
    private double interestRate;

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }
}
