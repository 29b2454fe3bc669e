// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.gui.andere;

public interface InterfaceWaitCursor {
	void setCursorWait();

	void setCursorDefault();
}
