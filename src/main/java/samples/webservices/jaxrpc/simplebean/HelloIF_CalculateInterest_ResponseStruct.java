/*
 * Carries the CalculateInterest reply's one value, a double result, through a plain getter and
 * setter.
 */
package samples.webservices.jaxrpc.simplebean;

/** The CalculateInterest response: the interest. */
public class HelloIF_CalculateInterest_ResponseStruct {
    private double result;

    public double getResult() {
        return result;
    }

    public void setResult(double result) {
        this.result = result;
    }
}
