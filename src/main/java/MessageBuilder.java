/**
 * Holds the parts of a request and joins chosen ones, in a fixed order and separated by dots, into
 * command strings. Each build method reads only the fields it uses, so callers set those first and
 * can build several commands from one instance. destination, prefix, pin and smsCenter start as
 * empty strings, while product, code and service start null, and StringBuffer appends a null as
 * the text "null".
 */
final class MessageBuilder {

    /**
     * Starts empty, so buildTopUp and buildRegister give an empty segment here, not "null", when
     * it is never set.
     */
    private String destination = "";

    private String product;

    private String prefix = "";

    private String pin = "";

    private String smsCenter = "";

    /**
     * Stays null until setCode, so buildInfo then returns "INFO.null".
     */
    private String code;

    /**
     * Stays null until setService, so buildTransfer then starts "TRANSFER.null.".
     */
    private String service;

    public MessageBuilder() {
        // Do nothing
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setDestination(String destination) {
        this.destination = destination;
    }

    public final String getDestination() {
        return destination;
    }

    public final void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public final String getPrefix() {
        return prefix;
    }

    public final void setProduct(String product) {
        this.product = product;
    }

    public final void setPin(String pin) {
        this.pin = pin;
    }

    public final void setService(String service) {
        this.service = service;
    }

    public final void setSmsCenter(String smsCenter) {
        this.smsCenter = smsCenter;
    }

    public final String getSmsCenter() {
        return smsCenter;
    }

    /**
     * For prefix "A", destination "B" and pin "C" this returns "A.B.C".
     */
    public final String buildTopUp() {
        return (new StringBuffer()).append(prefix).append(".").append(destination)
                .append(".").append(pin).toString();

    }

    /**
     * Returns "TRANSFER.service.code.pin". Call setService, setCode and setPin first.
     */
    public final String buildTransfer() {
        return (new StringBuffer()).append("TRANSFER.").append(service)
                .append(".").append(code).append(".").append(pin).toString();
    }

    public final String buildInfo() {
        return (new StringBuffer()).append("INFO.").append(code).toString();
    }

    public final String buildBalanceQuery() {
        // With pin "1234" this gives "SAL.1234"; with pin never set it gives "SAL." because pin
        // starts empty.
        return (new StringBuffer()).append("SAL.").append(pin).toString();
    }

    public final String buildPriceQuery() {
        // For product "I10" and pin "1234" this returns "HARGA.I10.1234".
        return (new StringBuffer()).append("HARGA.").append(product).append(".")
                .append(pin).toString();
    }

    /**
     * Field order is service, destination, code, pin. The receiver depends on this order, so keep
     * it.
     */
    public final String buildRegister() {
        return (new StringBuffer()).append("REG.").append(service).append(".")
                .append(destination).append(".").append(code).append(".").append(pin)
                .toString();

    }

}
