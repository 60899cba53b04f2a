// Stand-in for NCalendar's DateChangeBehavior (com.necer.enumeration), which no registry here serves:
// the stand-in calendar only reports its first showing.
package com.necer.enumeration

enum class DateChangeBehavior { INITIALIZE }
