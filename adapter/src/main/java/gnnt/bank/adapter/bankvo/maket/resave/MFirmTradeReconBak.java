/*
 * Holds the bank's reply to a firm trade reconciliation request: a file name and a reserve field.
 * getBody writes them in that order, each followed by the separator, and sets Length. checkbody
 * reads them back in the same order.
 */
package gnnt.bank.adapter.bankvo.maket.resave;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

public class MFirmTradeReconBak extends BathVO implements Serializable {

    private static final long serialVersionUID = 1L;

    //参数个数
    public int preferencenum = 2;

    public MFirmTradeReconBak() {
        TranFunc = TypeVO.MFirmTradeRecon;
    }

    //文件名
    public String FileName = "";
    private int FileNamelength = 120;

    //保留字段
    public String Reserve = "";
    private int Reservelength = 20;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        String newline = "\n";
        sb.append(super.toString());
        sb.append("FileName[" + this.FileName + "]长度[" + strLength(this.FileName) + "]" + newline);
        sb.append("Reserve[" + this.Reserve + "]长度[" + strLength(this.Reserve) + "]" + newline);
        return sb.toString();
    }

    @Override
    protected String getBody() throws Exception {
        StringBuilder sb = new StringBuilder();
        try {
            sb.append(setFill(this.FileName, this.FileNamelength) + this.separator);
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
        // Both fields are text, so there is no numeric conversion; strs needs at least two
        // elements, or the second read throws.
        String[] strs = trybody(body);
        int num = 0;
        this.FileName = setFill(strs[num++], this.FileNamelength);
        this.Reserve = setFill(strs[num++], this.Reservelength);
    }

    @Override
    protected int preferencenum() {
        return this.preferencenum;
    }
}
