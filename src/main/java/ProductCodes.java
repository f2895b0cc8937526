/**
 * Maps a list index to a fixed code string. One getter gives a phone number per position, one
 * gives a comma-separated list of codes per group number, and each of the others gives a single
 * code from one family. Each getter writes its result into a field and returns that field, so an
 * index with no case returns what that field held last, or an empty string if nothing has matched
 * yet. getDenomR and getDenomRMobi write the same field, so a call to either changes what the
 * other returns for an unmatched index.
 */
final class ProductCodes {

	// Untuk Nomor masing-masing layanan
	private String phoneNumber = "";

	// Grup-grup nominal-nominal Pulsa dan lainnya
	private String denomGroups = "";

	// Last selected code of each denomination list
	private String denomI = "";

	private String denomIS = "";

	private String denomT = "";

	private String denomX = "";

	private String denomAX = "";

	private String denomTH = "";

	private String denomF = "";

	private String denomE = "";

	private String denomSMR = "";

	private String denomCR = "";

	private String denomH = "";

	private String denomIMT = "";

	// Shared by getDenomRMobi and getDenomR
	private String denomR = "";

	public ProductCodes() {
		// Do nothing
	}

	// Every getter stores the value for the given position; an unknown
	// position leaves the previously stored value unchanged.
	public final String getPhoneNumber(int position) {
		// Positions 0 to 5 each give a different number; a negative position, like any above 5,
		// goes to the default branch.
		switch (position) {
			case 0:
				phoneNumber = "080000000001";
				break;
			case 1:
				phoneNumber = "080000000002";
				break;
			case 2:
				phoneNumber = "080000000003";
				break;
			case 3:
				phoneNumber = "080000000004";
				break;
			case 4:
				phoneNumber = "080000000005";
				break;
			case 5:
				phoneNumber = "080000000006";
				break;
			// A first call with position 6 returns the empty initial value, but position 6 after a
			// call with position 2 returns the number stored for 2.
			default:
				break;
		}

		return phoneNumber;
	}

	/**
	 * Group 5 gives TH1 to TH9 and group 6 gives TH10 to TH100, together the fifteen codes
	 * getDenomTH returns for positions 0 to 14; groups 8 and 14 give the same four R codes.
	 */
	public final String getDenomGroups(int group) {
		switch (group) {
			case 0:
				denomGroups = "I5,I10,I20,I25,I50,I100";
				break;
			case 1:
				denomGroups = "IS5,IG5,IS8,IS30";
				break;
			case 2:
				denomGroups = "T5,T10,T20,T25,T50,T100";
				break;
			case 3:
				denomGroups = "X5,X10,X25,X50,X100";
				break;
			case 4:
				denomGroups = "AX1,AX2,AX3,AX5,AX10,AX20,AX25,AX50,AX100";
				break;
			case 5:
				denomGroups = "TH1,TH2,TH3,TH4,TH5,TH6,TH7,TH8,TH9";
				break;
			case 6:
				denomGroups = "TH10,TH20,TH25,TH30,TH50,TH100";
				break;
			case 7:
				denomGroups = "F5,F10,F20,F50,F100";
				break;
			case 8:
				denomGroups = "R10,R25,R50,R100";
				break;
			case 9:
				denomGroups = "E5,E10,E25,E50,E100";
				break;
			case 10:
				denomGroups = "SMR5,SMR10,SMR20,SMR50,SMR100";
				break;
			case 11:
				denomGroups = "CR5,CR10,CR20,CR50,CR100";
				break;
			case 12:
				denomGroups = "H5,H10,H20,H25,H50,H100";
				break;
			case 13:
				denomGroups = "IMT10,IMT20,IMT25,IMT50,IMT100";
				break;
			case 14:
				denomGroups = "R10,R25,R50,R100";
				break;
			default:
				break;
		}

		return denomGroups;
	}

	/**
	 * Positions 0 to 5 return the six codes of group 0 in the same order.
	 */
	public final String getDenomI(int position) {
		switch (position) {
			case 0:
				denomI = "I5";
				break;
			case 1:
				denomI = "I10";
				break;
			case 2:
				denomI = "I20";
				break;
			case 3:
				denomI = "I25";
				break;
			case 4:
				denomI = "I50";
				break;
			case 5:
				denomI = "I100";
				break;
			default:
				break;
		}

		return denomI;
	}

	/**
	 * Positions here follow a different order than group 1's list: position 1 gives IS8 and
	 * position 2 gives IG5, while the group string has IG5 second and IS8 third.
	 */
	public final String getDenomIS(int position) {
		switch (position) {
			case 0:
				denomIS = "IS5";
				break;
			case 1:
				denomIS = "IS8";
				break;
			case 2:
				denomIS = "IG5";
				break;
			case 3:
				denomIS = "IS30";
				break;
			default:
				break;
		}

		return denomIS;
	}

	/**
	 * Seven positions, one more than group 2 lists; position 6 gives T150, which that group string
	 * does not contain.
	 */
	public final String getDenomT(int position) {
		switch (position) {
			case 0:
				denomT = "T5";
				break;
			case 1:
				denomT = "T10";
				break;
			case 2:
				denomT = "T20";
				break;
			case 3:
				denomT = "T25";
				break;
			case 4:
				denomT = "T50";
				break;
			case 5:
				denomT = "T100";
				break;
			case 6:
				denomT = "T150";
				break;
			default:
				break;
		}

		return denomT;
	}

	public final String getDenomX(int position) {
		switch (position) {
			case 0:
				denomX = "X5";
				break;
			case 1:
				denomX = "X10";
				break;
			case 2:
				denomX = "X25";
				break;
			case 3:
				denomX = "X50";
				break;
			case 4:
				denomX = "X100";
				break;
			default:
				break;
		}

		return denomX;
	}

	/**
	 * Positions 0 to 8 return the nine codes of group 4 in the same order.
	 */
	public final String getDenomAX(int position) {
		switch (position) {
			case 0:
				denomAX = "AX1";
				break;
			case 1:
				denomAX = "AX2";
				break;
			case 2:
				denomAX = "AX3";
				break;
			case 3:
				denomAX = "AX5";
				break;
			case 4:
				denomAX = "AX10";
				break;
			case 5:
				denomAX = "AX20";
				break;
			case 6:
				denomAX = "AX25";
				break;
			case 7:
				denomAX = "AX50";
				break;
			case 8:
				denomAX = "AX100";
				break;
			default:
				break;
		}

		return denomAX;
	}

	/**
	 * Position 9 starts the codes of group 6, so a code at index p in that list is at p + 9 here;
	 * for example TH25 is index 2 in group 6 and position 11 here.
	 */
	public final String getDenomTH(int position) {
		switch (position) {
			case 0:
				denomTH = "TH1";
				break;
			case 1:
				denomTH = "TH2";
				break;
			case 2:
				denomTH = "TH3";
				break;
			case 3:
				denomTH = "TH4";
				break;
			case 4:
				denomTH = "TH5";
				break;
			case 5:
				denomTH = "TH6";
				break;
			case 6:
				denomTH = "TH7";
				break;
			case 7:
				denomTH = "TH8";
				break;
			case 8:
				denomTH = "TH9";
				break;
			case 9:
				denomTH = "TH10";
				break;
			case 10:
				denomTH = "TH20";
				break;
			case 11:
				denomTH = "TH25";
				break;
			case 12:
				denomTH = "TH30";
				break;
			case 13:
				denomTH = "TH50";
				break;
			case 14:
				denomTH = "TH100";
				break;
			default:
				break;
		}

		return denomTH;
	}

	public final String getDenomF(int position) {
		switch (position) {
			case 0:
				denomF = "F5";
				break;
			case 1:
				denomF = "F10";
				break;
			case 2:
				denomF = "F20";
				break;
			case 3:
				denomF = "F50";
				break;
			case 4:
				denomF = "F100";
				break;
			default:
				break;
		}

		return denomF;
	}

	// Codes of group 14, for the MOBI list
	public final String getDenomRMobi(int position) {
		switch (position) {
			case 0:
				denomR = "R10";
				break;
			case 1:
				denomR = "R25";
				break;
			case 2:
				denomR = "R50";
				break;
			case 3:
				denomR = "R100";
				break;
			default:
				break;
		}

		return denomR;
	}

	public final String getDenomSMR(int position) {
		switch (position) {
			case 0:
				denomSMR = "SMR5";
				break;
			case 1:
				denomSMR = "SMR10";
				break;
			case 2:
				denomSMR = "SMR20";
				break;
			case 3:
				denomSMR = "SMR50";
				break;
			case 4:
				denomSMR = "SMR100";
				break;
			default:
				break;
		}

		return denomSMR;
	}

	public final String getDenomCR(int position) {
		switch (position) {
			case 0:
				denomCR = "CR5";
				break;
			case 1:
				denomCR = "CR10";
				break;
			case 2:
				denomCR = "CR20";
				break;
			case 3:
				denomCR = "CR50";
				break;
			case 4:
				denomCR = "CR100";
				break;
			default:
				break;
		}

		return denomCR;
	}

	public final String getDenomE(int position) {
		switch (position) {
			case 0:
				denomE = "E5";
				break;
			case 1:
				denomE = "E10";
				break;
			case 2:
				denomE = "E25";
				break;
			case 3:
				denomE = "E50";
				break;
			case 4:
				denomE = "E100";
				break;
			default:
				break;
		}

		return denomE;
	}

	public final String getDenomH(int position) {
		switch (position) {
			case 0:
				denomH = "H5";
				break;
			case 1:
				denomH = "H10";
				break;
			case 2:
				denomH = "H20";
				break;
			case 3:
				denomH = "H25";
				break;
			case 4:
				denomH = "H50";
				break;
			case 5:
				denomH = "H100";
				break;
			default:
				break;
		}

		return denomH;
	}

	/**
	 * Positions 0 to 4 return the five codes of group 13 in the same order.
	 */
	public final String getDenomIMT(int position) {
		switch (position) {
			case 0:
				denomIMT = "IMT10";
				break;
			case 1:
				denomIMT = "IMT20";
				break;
			case 2:
				denomIMT = "IMT25";
				break;
			case 3:
				denomIMT = "IMT50";
				break;
			case 4:
				denomIMT = "IMT100";
				break;
			default:
				break;
		}

		return denomIMT;
	}

	// Codes of group 8, for the FREN list
	public final String getDenomR(int position) {
		// This writes the same field as getDenomRMobi, and the codes are identical, so both
		// getters are interchangeable.
		switch (position) {
			case 0:
				denomR = "R10";
				break;
			case 1:
				denomR = "R25";
				break;
			case 2:
				denomR = "R50";
				break;
			case 3:
				denomR = "R100";
				break;
			default:
				break;
		}

		return denomR;
	}

}
