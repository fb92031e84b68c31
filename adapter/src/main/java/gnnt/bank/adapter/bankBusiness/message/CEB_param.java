package gnnt.bank.adapter.bankBusiness.message;

import java.io.Serializable;

/**
 * Named only in BankAdapterRMI.CEB, which this adapter answers with null.
 */
public class CEB_param implements Serializable {
	private static final long serialVersionUID = 1L;
}
