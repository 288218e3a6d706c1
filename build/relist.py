#!/usr/bin/env python3
"""Finds which source files compile and rewrites build/left-out.txt to match.

Run from the project's root, after `mvn -B -q generate-sources` has been run once (it unpacks the AARs,
makes R and the protobuf classes; run it again after changing src/main/res, src/main/proto or the manifest).
  python3 build/relist.py                 # candidates: the files not on the list now
  python3 build/relist.py --part P11      # ... plus the files of ../shared/parts/P11.txt
  python3 build/relist.py --files a b     # ... plus these (paths under src/main/java)
  python3 build/relist.py --all           # every file (slow: XMX=9g or so)
  add --dry to only print what would change. An entry whose reason starts with "repeats " stays out.
Compiles Kotlin (kotlinc) then Java (javac) over the candidates, stubs/ and R, drops each file with an error,
and repeats until all left compile. Logs: $TMPD/k.log and $TMPD/j.log (TMPD defaults to ./target/relist).
"""
import subprocess,re,os,sys,json
ROOT=os.getcwd()
TMPD=os.environ.get('TMPD',os.path.join(ROOT,'target/relist')); os.makedirs(TMPD,exist_ok=True)
XMX=os.environ.get('XMX','5g')
R='/root/.m2/repository/org/jetbrains/'
KC=':'.join([R+'kotlin/kotlin-compiler-embeddable/1.9.22/kotlin-compiler-embeddable-1.9.22.jar',R+'kotlin/kotlin-stdlib/1.9.22/kotlin-stdlib-1.9.22.jar',
 R+'kotlin/kotlin-script-runtime/1.9.22/kotlin-script-runtime-1.9.22.jar',R+'kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar',
 R+'kotlin/kotlin-daemon-embeddable/1.9.22/kotlin-daemon-embeddable-1.9.22.jar',R+'intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',R+'annotations/13.0/annotations-13.0.jar'])
for a in ['kotlin-compiler-embeddable','kotlin-serialization-compiler-plugin-embeddable']:
    if not os.path.exists(f'{R}kotlin/{a}/1.9.22/{a}-1.9.22.jar'):
        subprocess.run(['mvn','-B','-q','dependency:get',f'-Dartifact=org.jetbrains.kotlin:{a}:1.9.22'],check=True,stdout=subprocess.DEVNULL)
SER=R+'kotlin/kotlin-serialization-compiler-plugin-embeddable/1.9.22/kotlin-serialization-compiler-plugin-embeddable-1.9.22.jar'
cpf=os.path.join(TMPD,'cp.txt')
if not os.path.exists(cpf) or os.path.getmtime(cpf)<os.path.getmtime('pom.xml'):
    subprocess.run(['mvn','-B','-q','dependency:build-classpath','-DincludeScope=compile','-Dmdep.outputFile='+cpf],check=True,stdout=subprocess.DEVNULL)
jars=[j for j in open(cpf).read().strip().split(':') if j.endswith('.jar')]
extra_cp=[p for p in os.environ.get('EXTRA_CP','').split(':') if p]
import glob
aarjars=[j for j in sorted(glob.glob(os.path.join(ROOT,'target/aar/*/classes.jar'))+glob.glob(os.path.join(ROOT,'target/aar/*/libs/*.jar'))) if '/monitor-' not in j]
CP=':'.join(jars+extra_cp+aarjars)
SRC='src/main/java/'
args=sys.argv[1:]
dry='--dry' in args
listf='build/left-out.txt'
lines=open(listf).read().split('\n')
entries={}
for l in lines:
    m=re.match(r'^(\S+\.(?:java|kt))(?:\s+#\s*(.*))?$',l)
    if m: entries[m.group(1)]=m.group(2) or ''
allfiles=sorted(os.path.relpath(os.path.join(dp,f),SRC) for dp,_,fs in os.walk(SRC) for f in fs if f.endswith(('.java','.kt')))
numbered=set(f for f in allfiles if re.search(r'\.\d+\.(java|kt)$',f))
cand=set(f for f in allfiles if f not in entries)
if '--all' in args: cand=set(allfiles)
if '--part' in args:
    p=args[args.index('--part')+1]
    for l in open(f'../shared/parts/{p}.txt'):
        m=re.search(r'(\S+\.(?:java|kt))\s*$',l)
        if m and m.group(1) in allfiles: cand.add(m.group(1))
if '--files' in args:
    i=args.index('--files')+1
    while i<len(args) and not args[i].startswith('--'):
        cand.add(args[i][len(SRC):] if args[i].startswith(SRC) else args[i]); i+=1
cand-=numbered-set(f for f in numbered if f not in entries)
cand-=set(f for f,w in entries.items() if w.startswith('repeats '))  # a repeat of a served class stays out
extra=[os.path.join(dp,f) for d in ['stubs']+glob.glob('target/generated-sources/*') for dp,_,fs in os.walk(d) for f in fs if f.endswith(('.java','.kt'))]
why={}
def kotlin(kts,javas):
    open(TMPD+'/k.args','w').write('\n'.join([SRC+f for f in kts+javas]+extra))
    subprocess.run(f'rm -rf {TMPD}/ktout; mkdir -p {TMPD}/ktout',shell=True)
    r=subprocess.run(['java','-Xmx'+XMX,'-cp',KC,'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler','-d',TMPD+'/ktout','-cp',CP,'-jvm-target','17','-no-stdlib','-no-reflect','-nowarn','-Xplugin='+SER,'@'+TMPD+'/k.args'],capture_output=True,text=True)
    o=r.stdout+r.stderr; open(TMPD+'/k.log','w').write(o)
    bad=set()
    for m in re.finditer(r'^(?:e: )?(?:file://)?(/?[^\s:]+\.kt):\d+:\d+:? (?:error: )?(.*)$',o,re.M):
        f=os.path.relpath(m.group(1),ROOT) if m.group(1).startswith('/') else m.group(1)
        f=f[len(SRC):] if f.startswith(SRC) else f
        bad.add(f); why.setdefault(f,m.group(2).strip())
    return r.returncode,bad
def java(javas):
    open(TMPD+'/j.args','w').write('\n'.join([SRC+f for f in javas]+[e for e in extra if e.endswith('.java')]))
    subprocess.run(f'rm -rf {TMPD}/jout; mkdir -p {TMPD}/jout',shell=True)
    r=subprocess.run(['javac','-J-Xmx'+XMX,'-nowarn','-Xmaxerrs','200000','-proc:none','-encoding','UTF-8','-source','17','-target','17','-d',TMPD+'/jout','-cp',CP+':'+TMPD+'/ktout','@'+TMPD+'/j.args'],capture_output=True,text=True,cwd=ROOT)
    o=r.stdout+r.stderr; open(TMPD+'/j.log','w').write(o)
    bad=set()
    for m in re.finditer(r'^(\S+\.java):\d+: error: (.*)\n(?:(?:.*\n){2}\s+symbol:\s+(.*)\n)?',o,re.M):
        f=m.group(1); f=f[len(SRC):] if f.startswith(SRC) else f
        bad.add(f)
        why.setdefault(f,(m.group(2)+(': '+m.group(3) if m.group(3) else '')).strip())
    return r.returncode,bad,o
out=set(); it=0
while True:
    it+=1
    kts=sorted(f for f in cand if f.endswith('.kt') and f not in out)
    javas=sorted(f for f in cand if f.endswith('.java') and f not in out)
    if kts:
        rc,bad=kotlin(kts,javas); bad&=set(kts)
        print(it,'kotlin: rc',rc,'dropped',len(bad),flush=True)
        if rc!=0 and not bad: print('kotlin failed with no file error, see',TMPD+'/k.log'); sys.exit(1)
        if bad: out|=bad; continue
    rc,bad,o=java(javas)
    bad-=set(e for e in extra)
    print(it,'javac: rc',rc,'dropped',len(bad),flush=True)
    if rc!=0 and not (bad & set(javas)): print('javac failed with no file error, see',TMPD+'/j.log'); print(o[-2000:]); sys.exit(1)
    if not bad: break
    out|=bad & set(javas)
now_in=cand-out
added=sorted(f for f in now_in if f in entries)
dropped=sorted(f for f in out if f not in entries)
print('compiles now (taken off the list):',len(added)); [print('  +',f) for f in added]
print('newly failing (put on the list):',len(dropped)); [print('  -',f,'#',why.get(f,'')) for f in dropped]
if dry: sys.exit(0)
newlines=[]
for l in lines:
    m=re.match(r'^(\S+\.(?:java|kt))(?:\s+#\s*(.*))?$',l)
    if m:
        f=m.group(1)
        if f in now_in or f not in allfiles: continue
        if f in out and f in why: l=f'{f}  # {why[f].replace("#","")}'
    newlines.append(l)
while newlines and newlines[-1]=='': newlines.pop()
for f in dropped: newlines.append(f'{f}  # {why.get(f,"").replace("#","")}')
open(listf,'w').write('\n'.join(newlines)+'\n')
n=sum(1 for l in newlines if re.match(r'^\S+\.(java|kt)',l))
print('left out now:',n)
