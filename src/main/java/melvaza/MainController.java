/*
 * Keeps three int fields and builds the list of wizard panels for the template Controller. Each
 * field starts at -1 and is read or replaced only through its own getter and setter, with no
 * validation or synchronization.
 */
package melvaza;

import java.util.ArrayList;
import java.util.List;

import tmtemplate.Controller;
import tmtemplate.gui.wizard.DialogWizard_Panel_Datumsformate;
import tmtemplate.gui.wizard.DialogWizard_Panel_Lang;

/**
 * Application controller: adds wizard panel creation, the employer preselected for a new offer and
 * two further int values to the template Controller.
 */
public final class MainController extends Controller
{
  //***********************************************************************************************
  //*************************************** Variablen *********************************************
  //***********************************************************************************************

  private int preselectedEmployerId = -1;
  /**
   * All three fields start at -1. A caller reading -1 cannot tell a field that was never set from
   * one explicitly set to -1.
   */
  private int secondValue = -1;
  private int thirdValue = -1;


  //***********************************************************************************************
  //***************************************** Konstruktor *****************************************
  //***********************************************************************************************
  
  public MainController(String b_dataVerz, String b_version)
  {
    // Passes the data directory name and the version string to the template Controller unchanged;
    // this subclass adds no start-up work of its own.
    super(b_dataVerz, b_version);
  }

  //***********************************************************************************************
  //**************************************** Get / Set ********************************************
  //***********************************************************************************************

  public final List getWizardPanels(boolean b_active)
  {
    // A new raw list is built on every call, so a caller may change the result without affecting
    // later calls.
    ArrayList b_wizardPanels = new ArrayList();
    
    // The language panel is added, first, only when b_active is true. The date-format panel is
    // always added, so the list holds either both panels or just the date-format panel. Each panel
    // receives this controller.
    if (b_active)
      b_wizardPanels.add(new DialogWizard_Panel_Lang(this));
    b_wizardPanels.add(new DialogWizard_Panel_Datumsformate(this));
    return b_wizardPanels;
  }

  //***********************************************************************************************
  //****************************************** Sonstiges ******************************************
  //***********************************************************************************************

  public final int getPreselectedEmployerId()
  {
    return this.preselectedEmployerId;
  }

  public final void setPreselectedEmployerId(int b_value)
  {
    // Accepts any int without checks; passing -1 puts the field back to its start value.
    this.preselectedEmployerId = b_value;
  }

  public final int getSecondValue()
  {
    return this.secondValue;
  }

  public final void setSecondValue(int b_value)
  {
    this.secondValue = b_value;
  }

  public final int getThirdValue()
  {
    return this.thirdValue;
  }

  public final void setThirdValue(int b_value)
  {
    this.thirdValue = b_value;
  }
}
