# Post-processes aapt's R.java: drops the javadoc and adds ColorStateListItem_android_lStar.
import re, sys
for f in sys.argv[1:]:
    t = open(f, encoding='utf-8').read()
    t = re.sub(r'/\*\*.*?\*/\s*', '', t, flags=re.S)
    m = re.search(r'public static (final )?int ColorStateListItem_lStar\s*=\s*(\w+);', t)
    if m and 'ColorStateListItem_android_lStar' not in t:
        t = t.replace(m.group(0), m.group(0) + '\n        public static %sint ColorStateListItem_android_lStar = %s;' % (m.group(1) or '', m.group(2)))
    open(f, 'w', encoding='utf-8').write(t)
