/*
 * Holds the bank's reply to a firm money-trade query: twelve summary values, a list of per-trade
 * records, and a trailing reserve field. The constructor tags the message with its TranFunc type.
 * getBody writes the summary values in a fixed order, each followed by the separator, then each
 * record's own body, then Reserve, and stores the total in Length. checkbody reads the split body
 * back in that same order, so the two methods must be changed together or every later field
 * shifts.
 */
package gnnt.bank.adapter.bankvo.maket.resave;

import gnnt.bank.adapter.bankvo.BathVO;
import gnnt.bank.adapter.bankvo.TypeVO;
import gnnt.bank.adapter.bankvo.maket.resave.child.MFirmMoneyTradeQueryBakChild;

import java.io.Serializable;
import java.util.Vector;

public class MFirmMoneyTradeQueryBak extends BathVO implements Serializable {

    private static final long serialVersionUID = 1L;

    //参数个数
    public int preferencenum = 13;

    public MFirmMoneyTradeQueryBak() {
        TranFunc = TypeVO.MFirmMoneyTradeQuery;
    }

    //返回总条数
    public int TotalCount;
    /**
     * Each ...length field is the width handed to setFill for its value in both getBody and
     * checkbody, so changing one changes the layout on both the write and the read side.
     */
    public int TotalCountlength = 8;

    //返回的首条记录序号
    public int BeginNum;
    private int BeginNumlength = 8;

    //是否是最后一页
    public int LastPage;
    private int LastPagelength = 1;


    //转出交易总条数
    public int OutTranCount;
    private int OutTranCountlength = 8;

    //转入交易总条数
    public int InTranCount;
    private int InTranCountlength = 8;

    //未知交易总条数
    public int DontKownCount;
    private int DontKownCountlength = 8;

    //手续费总笔数
    public int HandleFeeCount;
    private int HandleFeeCountlength = 8;

    //出款总额
    public double OutAmount;
    private int OutAmountlength = 15;

    //入款总额
    public double InAmount;
    private int InAmountlength = 15;

    //未知交易总额
    public double DontKownAmount;
    private int DontKownAmountlength = 15;

    //手续费总额
    public double TotalHandleFee;
    private int TotalHandleFeelength = 15;

    //记录条数
    public int RecordNum;
    private int RecordNumlength = 4;

    //保留字段
    public String Reserve = "";
    private int Reservelength = 120;

    //单笔流水
    public Vector<MFirmMoneyTradeQueryBakChild> bodys = new Vector<MFirmMoneyTradeQueryBakChild>();
    /**
     * A soft limit only: checkbody keeps every record it parses and just prints a notice when more
     * than 20 arrive.
     */
    private int bodyslength = 20;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        String newline = "\n";
        // Base-class text comes first, then the summary values, then each record, with Reserve
        // last and its count taken from String.length() in characters.
        sb.append(super.toString());
        sb.append("TotalCount[" + this.TotalCount + "]" + newline);
        sb.append("BeginNum[" + this.BeginNum + "]" + newline);
        sb.append("LastPage[" + this.LastPage + "]" + newline);
        sb.append("OutTranCount[" + this.OutTranCount + "]" + newline);
        sb.append("InTranCount[" + this.InTranCount + "]" + newline);
        sb.append("DontKownCount[" + this.DontKownCount + "]" + newline);
        sb.append("HandleFeeCount[" + this.HandleFeeCount + "]" + newline);
        sb.append("OutAmount[" + this.OutAmount + "]" + newline);
        sb.append("InAmount[" + this.InAmount + "]" + newline);
        sb.append("DontKownAmount[" + this.DontKownAmount + "]" + newline);
        sb.append("TotalHandleFee[" + this.TotalHandleFee + "]" + newline);
        sb.append("RecordNum[" + this.RecordNum + "]" + newline);
        for (MFirmMoneyTradeQueryBakChild bakChild : bodys) {
            sb.append(bakChild.toString());
        }
        sb.append("Reserve[" + this.Reserve + "]长度["+Reserve.length()+"]" + newline);
        return sb.toString();
    }

    @Override
    protected String getBody() throws Exception {
        StringBuilder sb = new StringBuilder();
        try {
            // The write order here must match checkbody's read order: summary fields, then
            // records, then Reserve.
            sb.append(setFill(this.TotalCount, this.TotalCountlength) + this.separator);
            sb.append(setFill(this.BeginNum, this.BeginNumlength) + this.separator);
            sb.append(setFill(this.LastPage, this.LastPagelength) + this.separator);
            sb.append(setFill(this.OutTranCount, this.OutTranCountlength) + this.separator);
            sb.append(setFill(this.InTranCount, this.InTranCountlength) + this.separator);
            sb.append(setFill(this.DontKownCount, this.DontKownCountlength) + this.separator);
            sb.append(setFill(this.HandleFeeCount, this.HandleFeeCountlength) + this.separator);
            sb.append(setFill(this.OutAmount, this.OutAmountlength) + this.separator);
            sb.append(setFill(this.InAmount, this.InAmountlength) + this.separator);
            sb.append(setFill(this.DontKownAmount, this.DontKownAmountlength) + this.separator);
            sb.append(setFill(this.TotalHandleFee, this.TotalHandleFeelength) + this.separator);
            sb.append(setFill(this.RecordNum, this.RecordNumlength) + this.separator);
            for (MFirmMoneyTradeQueryBakChild bakChild : bodys) {
                // Each record's body is appended exactly as returned, with no separator added
                // between records.
                sb.append(bakChild.getBody());
            }
            sb.append(setFill(this.Reserve, this.Reservelength) + this.separator);
            // Length is computed only after Reserve is appended, so it covers the whole body,
            // records included.
            this.Length =builderLength(sb);
        } catch (Exception e) {
            throw e;
        }
        return sb.toString();
    }

    @Override
    protected void checkbody(String body) throws Exception {
        // trybody splits the body into strs, and num walks it as a cursor, one element per field.
        String[] strs = trybody(body);
        int num = 0;
        this.TotalCount = strToInt(setFill(strs[num++], this.TotalCountlength), "TotalCount");
        this.BeginNum = strToInt(setFill(strs[num++], this.BeginNumlength), "BeginNum");
        this.LastPage = strToInt(setFill(strs[num++], this.LastPagelength), "LastPage");
        this.OutTranCount = strToInt(setFill(strs[num++], this.OutTranCountlength), "OutTranCount");
        this.InTranCount = strToInt(setFill(strs[num++], this.InTranCountlength), "InTranCount");
        this.DontKownCount = strToInt(setFill(strs[num++], this.DontKownCountlength), "DontKownCount");
        this.HandleFeeCount = strToInt(setFill(strs[num++], this.HandleFeeCountlength), "HandleFeeCount");
        this.OutAmount = strToDouble(setFill(strs[num++], this.OutAmountlength), "OutAmount");
        this.InAmount = strToDouble(setFill(strs[num++], this.InAmountlength), "InAmount");
        this.DontKownAmount = strToDouble(setFill(strs[num++], this.DontKownAmountlength), "DontKownAmount");
        this.TotalHandleFee = strToDouble(setFill(strs[num++], this.TotalHandleFeelength), "TotalHandleFee");
        // RecordNum is stored but does not decide how many records are read; the loop below is
        // driven only by how many elements remain.
        this.RecordNum = strToInt(setFill(strs[num++], this.RecordNumlength), "RecordNum");
        // childStr is sized from one record's field count and is reused for every record.
        MFirmMoneyTradeQueryBakChild child = new MFirmMoneyTradeQueryBakChild();
        String[] childStr = new String[child.preferencenum];
        // The -1 keeps the final element for Reserve. Example: after 12 summary reads num is 12;
        // with a record of N fields and strs.length = 12 + 2N + 1, the loop runs twice and stops
        // with num at the last index. Trailing elements too few for a full record are not parsed
        // as one, and the first of them is read as Reserve.
        while (strs.length - num - 1 >= child.preferencenum) {
            for (int i = 0; i < child.preferencenum; i++) {
                childStr[i] = strs[num++];
            }
            child.checkbody(childStr);
            this.bodys.add(child);
            // each record needs its own instance
            child = new MFirmMoneyTradeQueryBakChild();
        }
        if (this.bodys.size() > bodyslength){
            System.out.println("注意：查询来的流水记录条数超出了规定的最大条数，系统将全部返回，可以适当选择");
        }
        // If no element follows the records, num is past the end here and the array access throws.
        this.Reserve = setFill(strs[num++], this.Reservelength);
    }

    @Override
    protected int preferencenum() {
        return this.preferencenum;
    }
}
