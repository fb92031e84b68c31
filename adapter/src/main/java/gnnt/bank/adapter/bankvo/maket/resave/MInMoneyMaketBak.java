/*
 * Holds the bank's reply to a market money-in request: a 14-wide serial number and a 20-wide
 * reserve field. getBody writes them in that order, each followed by the separator, and sets
 * Length. checkbody reads them back in the same order, keeping both as text.
 */
package gnnt.bank.adapter.bankvo.maket.resave;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

public class MInMoneyMaketBak extends BathVO implements Serializable {

    private static final long serialVersionUID = 1L;

    //参数个数
    public int preferencenum = 2;

    public MInMoneyMaketBak() {
        TranFunc = TypeVO.MInMoneyMaket;
    }

    //流水号
    public String ThirdLogNob = "";
    private int ThirdLogNoblength = 14;

    //保留字段
    public String Reserve = "";
    private int Reservelength = 20;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        String newline = "\n";
        sb.append(super.toString());
        sb.append("ThirdLogNob[" + this.ThirdLogNob + "]长度[" + strLength(this.ThirdLogNob) + "]" + newline);
        sb.append("Reserve[" + this.Reserve + "]长度[" + strLength(this.Reserve) + "]" + newline);
        return sb.toString();
    }

    @Override
    protected String getBody() throws Exception {
        StringBuilder sb = new StringBuilder();
        try {
            sb.append(setFill(this.ThirdLogNob, this.ThirdLogNoblength) + this.separator);
            sb.append(setFill(this.Reserve, this.Reservelength) + this.separator);
            // Computed after both fields are appended, so it covers the whole body.
            this.Length = builderLength(sb);
        } catch (Exception e) {
            throw e;
        }
        return sb.toString();
    }

    @Override
    protected void checkbody(String body) throws Exception {
        // strs needs at least two elements; with fewer, the Reserve read runs past the end and
        // throws.
        String[] strs = trybody(body);
        int num = 0;
        this.ThirdLogNob = setFill(strs[num++], this.ThirdLogNoblength);
        this.Reserve = setFill(strs[num++], this.Reservelength);
    }

    @Override
    protected int preferencenum() {
        return this.preferencenum;
    }
}
