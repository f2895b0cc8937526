/**
 * Builds dot-separated request strings from the fields set beforehand. Unset product, code or
 * service fields are appended as the text "null".
 */
final class MessageBuilder {

    private String area = "";

    private String product;

    private String prefix = "";

    private String number = "";

    private String type = "";

    private String code;

    private String service;

    public MessageBuilder() {
        // Do nothing
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setArea(String area) {
        this.area = area;
    }

    public final String getArea() {
        return area;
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

    public final void setNumber(String number) {
        this.number = number;
    }

    public final void setService(String service) {
        this.service = service;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }

    /**
     * For prefix "A", area "B" and number "C" this returns "A.B.C".
     */
    public final String buildNumber() {
        return (new StringBuffer()).append(prefix).append(".").append(area)
                .append(".").append(number).toString();

    }

    /**
     * Returns "TRANSFER.service.code.number". Call setService, setCode and setNumber first.
     */
    public final String buildTransfer() {
        return (new StringBuffer()).append("TRANSFER.").append(service)
                .append(".").append(code).append(".").append(number).toString();
    }

    public final String buildInfo() {
        return (new StringBuffer()).append("INFO.").append(code).toString();
    }

    public final String buildBalanceQuery() {
        return (new StringBuffer()).append("SAL.").append(number).toString();
    }

    public final String buildPriceQuery() {
        return (new StringBuffer()).append("HARGA.").append(product).append(".")
                .append(number).toString();
    }

    /**
     * Field order is service, area, code, number. The receiver depends on this order, so keep it.
     */
    public final String buildRegister() {
        return (new StringBuffer()).append("REG.").append(service).append(".")
                .append(area).append(".").append(code).append(".").append(number)
                .toString();

    }

}
