/*
 * Holds the bank's reply for a single firm money trade: flag and status codes, amount and fee
 * figures, account number, name and bank for both the paying and the receiving side, currency,
 * accounting date and a reserve field. getBody writes all fourteen values in a fixed order, each
 * followed by the separator, and stores the total in Length. checkbody reads them back from the
 * split body in the same order. Numeric values go through strToInt or strToDouble, while text
 * values are kept as setFill returns them.
 */
package gnnt.bank.adapter.bankvo.maket.resave;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;

import java.io.Serializable;

public class MFirmMoneyTradeSingleBak extends BathVO implements Serializable {

    private static final long serialVersionUID = 1L;

    //参数个数
    public int preferencenum = 14;

    public MFirmMoneyTradeSingleBak() {
        TranFunc = TypeVO.MFirmMoneyTradeSingle;
    }

    //交易标志
    public int TranFlag;
    private int TranFlaglength = 1;

    //交易状态
    public int TranStatus;
    private int TranStatuslength = 1;

    //交易金额
    public double TranAmount;
    private int TranAmountlength = 15;

    //手续费用
    public double HandleFee;
    private int HandleFeelength = 15;

    //授权手续费
    public double MailFee;
    private int MailFeelength;

    //转出帐号
    public String OutAcctNo = "";
    private int OutAcctNolength = 32;

    //转出户名
    public String OutAcctName = "";
    private int OutAcctNamelength = 120;

    //转出银行
    public String OutAcctBank = "";
    private int OutAcctBanklength = 120;

    //转入帐号
    public String InAcctNo = "";
    private int InAcctNolength = 32;

    //转入户名
    public String InAcctName = "";
    private int InAcctNamelength = 120;

    //转入银行
    public String InAcctBank = "";
    private int InAcctBanklength = 120;

    //币种
    public String CcyCode = "RMB";
    private int CcyCodelength = 3;

    //账务日期
    public String AcctDate = "";
    private int AcctDatelength = 8;

    //保留字段
    public String Reserve = "";
    private int Reservelength = 120;

    @Override
    public String toString() {
        // Numeric values are printed as they are; each text value also shows its strLength, which
        // can be compared with the matching ...length width.
        StringBuilder sb = new StringBuilder();
        String newline = "\n";
        sb.append(super.toString());
        sb.append("TranFlag[" + this.TranFlag + "]" + newline);
        sb.append("TranStatus[" + this.TranStatus + "]" + newline);
        sb.append("TranAmount[" + this.TranAmount + "]" + newline);
        sb.append("HandleFee[" + this.HandleFee + "]" + newline);
        sb.append("MailFee[" + this.MailFee + "]" + newline);
        sb.append("OutAcctNo[" + this.OutAcctNo + "]长度[" + strLength(this.OutAcctNo) + "]" + newline);
        sb.append("OutAcctName[" + this.OutAcctName + "]长度[" + strLength(this.OutAcctName) + "]" + newline);
        sb.append("OutAcctBank[" + this.OutAcctBank + "]长度[" + strLength(this.OutAcctBank) + "]" + newline);
        sb.append("InAcctNo[" + this.InAcctNo + "]长度[" + strLength(this.InAcctNo) + "]" + newline);
        sb.append("InAcctName[" + this.InAcctName + "]长度[" + strLength(this.InAcctName) + "]" + newline);
        sb.append("InAcctBank[" + this.InAcctBank + "]长度[" + strLength(this.InAcctBank) + "]" + newline);
        sb.append("CcyCode[" + this.CcyCode + "]长度[" + strLength(this.CcyCode) + "]" + newline);
        sb.append("AcctDate[" + this.AcctDate + "]长度[" + strLength(this.AcctDate) + "]" + newline);
        sb.append("Reserve[" + this.Reserve + "]长度[" + strLength(this.Reserve) + "]" + newline);
        return sb.toString();
    }

    @Override
    protected String getBody() throws Exception {
        StringBuilder sb = new StringBuilder();
        try {
            // The order here must match checkbody; moving a line here without moving its twin
            // there shifts every field after it.
            sb.append(setFill(this.TranFlag, this.TranFlaglength) + this.separator);
            sb.append(setFill(this.TranStatus, this.TranStatuslength) + this.separator);
            sb.append(setFill(this.TranAmount, this.TranAmountlength) + this.separator);
            sb.append(setFill(this.HandleFee, this.HandleFeelength) + this.separator);
            sb.append(setFill(this.MailFee, this.MailFeelength) + this.separator);
            sb.append(setFill(this.OutAcctNo, this.OutAcctNolength) + this.separator);
            sb.append(setFill(this.OutAcctName, this.OutAcctNamelength) + this.separator);
            sb.append(setFill(this.OutAcctBank, this.OutAcctBanklength) + this.separator);
            sb.append(setFill(this.InAcctNo, this.InAcctNolength) + this.separator);
            sb.append(setFill(this.InAcctName, this.InAcctNamelength) + this.separator);
            sb.append(setFill(this.InAcctBank, this.InAcctBanklength) + this.separator);
            sb.append(setFill(this.CcyCode, this.CcyCodelength) + this.separator);
            sb.append(setFill(this.AcctDate, this.AcctDatelength) + this.separator);
            sb.append(setFill(this.Reserve, this.Reservelength) + this.separator);
            // Length is computed after the last field is appended, so it covers the whole body.
            this.Length =builderLength(sb);
        } catch (Exception e) {
            throw e;
        }
        return sb.toString();
    }

    @Override
    protected void checkbody(String body) throws Exception {
        // strs must hold at least fourteen elements; with fewer, a strs[num++] read runs past the
        // end and throws.
        String[] strs = trybody(body);
        int num = 0;
        // The second argument is the field name, passed to strToInt or strToDouble along with the
        // value.
        this.TranFlag = strToInt(setFill(strs[num++], this.TranFlaglength), "TranFlag");
        this.TranStatus = strToInt(setFill(strs[num++], this.TranStatuslength), "TranStatus");
        this.TranAmount = strToDouble(setFill(strs[num++], this.TranAmountlength), "TranAmount");
        this.HandleFee = strToDouble(setFill(strs[num++], this.HandleFeelength), "HandleFee");
        this.MailFee = strToDouble(setFill(strs[num++], this.MailFeelength), "MailFee");
        // Text fields get no conversion and keep whatever setFill returns for the declared width.
        this.OutAcctNo = setFill(strs[num++], this.OutAcctNolength);
        this.OutAcctName = setFill(strs[num++], this.OutAcctNamelength);
        this.OutAcctBank = setFill(strs[num++], this.OutAcctBanklength);
        this.InAcctNo = setFill(strs[num++], this.InAcctNolength);
        this.InAcctName = setFill(strs[num++], this.InAcctNamelength);
        this.InAcctBank = setFill(strs[num++], this.InAcctBanklength);
        this.CcyCode = setFill(strs[num++], this.CcyCodelength);
        this.AcctDate = setFill(strs[num++], this.AcctDatelength);
        this.Reserve = setFill(strs[num++], this.Reservelength);
    }

    @Override
    protected int preferencenum() {
        return this.preferencenum;
    }
}
